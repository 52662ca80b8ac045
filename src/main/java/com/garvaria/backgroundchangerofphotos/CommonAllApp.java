/*
 * Holder for one app entry: a display name, a package name and an int logo, set in the constructor
 * and changeable through the setters.
 */
package com.garvaria.backgroundchangerofphotos;

public class CommonAllApp {


    String AppName;
    String PackageName;
    int Logo;

    public CommonAllApp(String appName, String packageName, int logo) {
        AppName = appName;
        PackageName = packageName;
        Logo = logo;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public int getLogo() {
        return Logo;
    }

    public void setLogo(int logo) {
        Logo = logo;
    }
}
