/*
 * Spells a long by splitting it into three-digit groups from the low end. convertBelowThousand
 * spells each group, and convert adds the group's scale word and puts the result in front of the
 * words built so far.
 */
package com.raldavia.teachersapp.helper;

/**
 * Spells a number in English words, lower case and separated by single spaces, as speech
 * recognition writes them. For example, 21 gives "twenty one" and 105 gives "one hundred five".
 */
public class EnglishNumberToWords {

    private static final String[] UNITS = {"zero", "one", "two", "three", "four", "five", "six",
            "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
            "sixteen", "seventeen", "eighteen", "nineteen"};

    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety"};

    /**
     * The index of a scale word is the count of groups below it; a long has at most seven groups,
     * so quintillion is the last word needed.
     */
    private static final String[] SCALES = {"", "thousand", "million", "billion", "trillion",
            "quadrillion", "quintillion"};

    /**
     * Example: 1005021 gives 21 "twenty one", then 5 "five thousand", then 1 "one million", joined
     * as "one million five thousand twenty one". A negative number never enters the loop and gives
     * an empty string.
     */
    public static String convert(long number) {
        if (number == 0) {
            return UNITS[0];
        }
        String words = "";
        int scale = 0;
        while (number > 0) {
            int group = (int) (number % 1000);
            // A zero group adds nothing, so 1000021 reads "one million twenty one" with no
            // "thousand".
            if (group != 0) {
                String part = convertBelowThousand(group);
                if (!SCALES[scale].isEmpty()) {
                    part = part + " " + SCALES[scale];
                }
                words = words.isEmpty() ? part : part + " " + words;
            }
            number /= 1000;
            scale++;
        }
        return words;
    }

    private static String convertBelowThousand(int number) {
        String words = "";
        if (number >= 100) {
            words = UNITS[number / 100] + " hundred";
            number %= 100;
            if (number == 0) {
                return words;
            }
            words += " ";
        }
        // Numbers below 20 take their UNITS word whole, since 11 to 19 are not tens plus units.
        if (number < 20) {
            return words + UNITS[number];
        }
        words += TENS[number / 10];
        if (number % 10 != 0) {
            words += " " + UNITS[number % 10];
        }
        return words;
    }
}
