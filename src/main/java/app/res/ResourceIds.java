/*
 * Holds one static, mutable view resource id that any code can read or reassign.
 */
package app.res;

public abstract class ResourceIds {
    public static int viewId = 2131362956;
}
