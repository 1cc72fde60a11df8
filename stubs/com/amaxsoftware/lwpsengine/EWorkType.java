// Stand-in for the wallpaper engine's edition type.
package com.amaxsoftware.lwpsengine;

public enum EWorkType {
    PRO
}
