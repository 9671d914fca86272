/*
 * Stand-in for BGABanner (cn.bingoogolapple.bgabanner; the served build lacks this class and takes
 * the old support ViewPager listener): the size local guide pictures are decoded to.
 */
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {
    final int maxWidth;
    final int maxHeight;
    final float minWidth;
    final float minHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
