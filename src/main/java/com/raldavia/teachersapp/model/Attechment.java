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
}
