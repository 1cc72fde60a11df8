// Engine stand-in.
package com.amaxsoftware.oge.utils;

import static android.opengl.GLES20.*;

import android.content.*;
import android.graphics.*;
import android.opengl.*;

import java.io.*;

public class GLESUitls {

    /**
     * The shader sources are ignored in this stub: nothing is compiled or attached before linking,
     * unlike a real program builder.
     */
    public static int makeProgram(String vertexShaderCode, String fragmentShaderCode, String[] attributes) {
        int program = glCreateProgram();
        for (int i = 0; i < attributes.length; i++) {
            glBindAttribLocation(program, i, attributes[i]);
        }
        glLinkProgram(program);
        return program;
    }

    public static void checkGlError(String op) {
        if (glGetError() != GL_NO_ERROR) {
            throw new RuntimeException(op + ": GL error");
        }
    }

    public static int loadTextureFromAssets(Context context, String path) throws IOException {
        int[] texture = new int[1];
        glGenTextures(1, texture, 0);
        glBindTexture(GL_TEXTURE_2D, texture[0]);
        try (InputStream in = context.getAssets().open(path)) {
            GLUtils.texImage2D(GL_TEXTURE_2D, 0, BitmapFactory.decodeStream(in), 0);
        }
        return texture[0];
    }

    public static void deleteTexture(int texture) { glDeleteTextures(1, new int[]{texture}, 0); }
}
