// Stand-in for Mob's ShareSDK: a share target, known by its name.
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
