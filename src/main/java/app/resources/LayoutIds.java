/*
 * Holds integer identifiers in public static, non-final fields of an abstract class that are read
 * through the class name. Any code may reassign them, and every reader then sees the changed
 * value.
 */
package app.resources;

public abstract class LayoutIds {
    /**
     * Values ascend with gaps, and the second block stays above the first.
     */
    public static int layoutId01 = 2131427328;
    public static int layoutId02 = 2131427330;
    public static int layoutId03 = 2131427331;
    public static int layoutId04 = 2131427333;
    public static int layoutId05 = 2131427339;
    public static int layoutId06 = 2131427340;
    public static int layoutId07 = 2131427341;
    public static int layoutId08 = 2131427342;
    public static int layoutId09 = 2131427343;
    public static int layoutId10 = 2131427344;
    public static int layoutId11 = 2131427345;
    public static int layoutId12 = 2131427346;
    public static int layoutId13 = 2131427347;

    public static int layoutIdExtra1 = 2131427349;
    public static int layoutIdExtra2 = 2131427350;
    public static int layoutIdExtra3 = 2131427351;
    public static int layoutIdExtra4 = 2131427355;
    public static int layoutIdExtra5 = 2131427376;

}
