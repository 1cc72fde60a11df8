// Stand-in for the wallpaper engine's parameters; the project only ever passes null.
package com.amaxsoftware.oge.utils;

public class Parameters {
}
