/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.framework.api;

/** How a sliding window is shown. */
public class AdfmfSlidingWindowOptions {
    private String direction;
    private String style;
    private String size;
    private String animationStyle;

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setAnimationStyle(String animationStyle) {
        this.animationStyle = animationStyle;
    }

    @Override
    public String toString() {
        return "direction=" + direction + " style=" + style + " size=" + size + " animation=" + animationStyle;
    }
}
