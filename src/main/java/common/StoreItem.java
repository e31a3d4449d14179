package common;

/** A heart-store pack: its picture, its price in coins and the hearts it gives. */
public class StoreItem {
    public int image;
    public int price;
    public int hearts;

    public StoreItem(int image, int price, int hearts) {
        this.image = image;
        this.price = price;
        this.hearts = hearts;
    }
}
