package com.raldavia.teachersapp.model;

/**
 * Plain holder for a picked file shown by AttechmentAdapter. The extension keeps its leading dot.
 */
public class Attechment {
    String filename;
    String extension;

    public String getFilename() {
        return filename;
    }

    public String getExtension() {
        return extension;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
