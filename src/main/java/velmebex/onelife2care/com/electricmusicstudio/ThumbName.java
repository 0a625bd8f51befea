/*
 * Holds one list entry's name, path and size as strings, plus a tick flag. Only the tick flag can
 * change after construction, through setCheckvalue.
 */
package velmebex.onelife2care.com.electricmusicstudio;

public class ThumbName {
    private String name;
    private String path;
    private boolean checkvalue;
    private String size;

    public ThumbName(String name, String path, boolean checkvalue, String size) {
        this.name = name;
        this.path = path;
        this.checkvalue = checkvalue;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isCheckvalue() {
        return checkvalue;
    }

    public void setCheckvalue(boolean checkvalue) {
        this.checkvalue = checkvalue;
    }

    public String getSize() {
        return size;
    }
}
