package app.ui.dialog;

/**
 * File size units for the file-info dialog: bytes per unit.
 */
public enum FileSizeUnit {
    KB(1024L), MB(1024L * 1024L), GB(1024L * 1024L * 1024L);

    public final long divisor;

    FileSizeUnit(long divisor) {
        this.divisor = divisor;
    }
}
