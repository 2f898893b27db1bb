#!/usr/bin/env bash
# Unpacks the library AARs that Maven copied to <build>/aar, puts their classes on the class path
# (<build>/classes) and links the app's and the libraries' resources with Debian's aapt into R
# (<build>/generated-sources/r) and <build>/resources.ap_, which Robolectric reads.
# Usage: link-resources.sh <build directory> <framework-res.apk>
set -euo pipefail
build=$1 framework=$2
here=$(cd "$(dirname "$0")" && pwd)
out=$build/aar-unpacked
rm -rf "$out" "$build/generated-sources/r"
mkdir -p "$out" "$build/classes" "$build/generated-sources/r" "$build/test-classes/com/android/tools"
res_args=() packages=()
for aar in "$build"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$build/classes"
    # The support library's and android.arch's attributes clash with androidx's: keep only their classes.
    case $name in com.android.support.*|android.arch.*) continue ;; esac
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    # aapt v1 reads neither <id name=".."/> in values nor forward "@id/" references in layouts.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$here/src/main/AndroidManifest.xml" -S "$here/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$build/generated-sources/r" -F "$build/resources.ap_" \
    --extra-packages "$extra"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$build" && pwd)/resources.ap_
android_custom_package=com.raldavia.teachersapp
PROPS
