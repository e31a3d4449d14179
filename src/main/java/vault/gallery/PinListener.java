package vault.gallery;

/**
 * Listener executed when pin state has changed.
 */
public interface PinListener {

    /**
     * Receives the whole PIN once it reaches the required length.
     */
    void onPinComplete(String pin);

    void onPinChanged(int pinLength, String intermediatePin);

    void onClear();

}
