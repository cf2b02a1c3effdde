// Stand-in for the Mobile Ads SDK's ad size (no Play services here): a width and height in dp.
package advertising;

public class BannerSize {
    public static final BannerSize REFERENCE_SIZE = new BannerSize(320, 50);
    public static final BannerSize INVALID = new BannerSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
