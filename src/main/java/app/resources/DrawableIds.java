/*
 * Holds integer identifiers in public static fields of an abstract class, so they are read through
 * the class name and the class itself cannot be instantiated. The fields are not final, so any
 * code can reassign them at run time, and every later reader then sees the new value. Nothing here
 * checks or relates the values beyond their two blocks of declarations.
 */
package app.resources;

public abstract class DrawableIds {
    /**
     * Values rise in declaration order but leave gaps, so a field's number cannot be worked out
     * from its neighbour's.
     */
    public static int drawableId01 = 2131230759;
    public static int drawableId02 = 2131230760;
    public static int drawableId03 = 2131230761;
    public static int drawableId04 = 2131230764;
    public static int drawableId05 = 2131230765;
    public static int drawableId06 = 2131230767;
    public static int drawableId07 = 2131230771;
    public static int drawableId08 = 2131230773;
    public static int drawableId09 = 2131230774;
    public static int drawableId10 = 2131230779;
    public static int drawableId11 = 2131230787;
    public static int drawableId12 = 2131230797;
    public static int drawableId13 = 2131230798;
    public static int drawableId14 = 2131230799;
    public static int drawableId15 = 2131230800;
    public static int drawableId16 = 2131230801;
    public static int drawableId17 = 2131230816;
    public static int drawableId18 = 2131230832;
    public static int drawableId19 = 2131230843;
    public static int drawableId20 = 2131230854;
    public static int drawableId21 = 2131230855;
    public static int drawableId22 = 2131230856;
    public static int drawableId23 = 2131230868;
    public static int drawableId24 = 2131230872;
    public static int drawableId25 = 2131230875;
    public static int drawableId26 = 2131230880;

    /**
     * Every value in this block is larger than any value in the first block.
     */
    public static int drawableIdExtra1 = 2131230898;
    public static int drawableIdExtra2 = 2131230899;
    public static int drawableIdExtra3 = 2131230902;
    public static int drawableIdExtra4 = 2131230903;
    public static int drawableIdExtra5 = 2131230904;
    public static int drawableIdExtra6 = 2131230906;


}
