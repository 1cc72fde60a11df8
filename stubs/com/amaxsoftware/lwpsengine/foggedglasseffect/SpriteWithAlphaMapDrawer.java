// Stand-in for the wallpaper engine's drawer of a sprite's texture times the fogged glass alpha map.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.content.Context;
import android.opengl.GLES20;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.resources.models.Model;
import com.amaxsoftware.oge.utils.GLESUitls;
import com.amaxsoftware.oge.utils.Matrices;
import com.amaxsoftware.oge.utils.Parameters;

import java.nio.ByteBuffer;

public class SpriteWithAlphaMapDrawer implements IDrawer {

    private static final String VERTEX_SHADER =
            "attribute vec4 a_position;attribute vec2 a_textureCoord;uniform mat4 u_MVP_Matrix;"
                    + "varying vec2 v_textureCoord;"
                    + "void main(){v_textureCoord=a_textureCoord;gl_Position=u_MVP_Matrix*a_position;}";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;uniform sampler2D texture;uniform sampler2D alphaMap;varying vec2 v_textureCoord;"
                    + "void main(){gl_FragColor=texture2D(texture,v_textureCoord)*texture2D(alphaMap,v_textureCoord).a;}";

    private int program;
    private int mvpMatrixHandle;
    private int textureHandle;
    private int alphaMapHandle;
    private final int[] alphaMapTexture = new int[1];

    @Override
    public void init(Context context, OGEContext ogeContext, Parameters parameters) {
        program = GLESUitls.makeProgram(VERTEX_SHADER, FRAGMENT_SHADER, new String[]{"a_position", "a_textureCoord"});
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "u_MVP_Matrix");
        textureHandle = GLES20.glGetUniformLocation(program, "texture");
        alphaMapHandle = GLES20.glGetUniformLocation(program, "alphaMap");
        GLES20.glGenTextures(1, alphaMapTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, alphaMapTexture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    }

    @Override
    public void draw(SceneObject sceneObject) {
        FoggedGlassBehaviour fog = FoggedGlassBehaviour.find(sceneObject.getScene());
        ByteBuffer alpha = ByteBuffer.allocateDirect(fog.alphaMap.length);
        for (float a : fog.alphaMap) {
            alpha.put((byte) (a * 255));
        }
        alpha.position(0);
        Model model = sceneObject.getModel();
        GLES20.glUseProgram(program);
        GLES20.glEnableVertexAttribArray(0);
        GLES20.glVertexAttribPointer(0, 3, GLES20.GL_FLOAT, false, 3 * 4, model.getVertexBuffer());
        GLES20.glEnableVertexAttribArray(1);
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 2 * 4, model.getTextureCoordsBuffer());
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, Matrices.getModelViewProjectionMatrix(sceneObject.getModelMatrix(),
                sceneObject.getScene().getViewMatrix(), sceneObject.getScene().getProjectionMatrix()), 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((Sprite) sceneObject).getTexture());
        GLES20.glUniform1i(textureHandle, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, alphaMapTexture[0]);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, fog.mapWidth, fog.mapHeight, 0,
                GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, alpha);
        GLES20.glUniform1i(alphaMapHandle, 1);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, model.getTrianglesCount() * 3);
        GLES20.glDisableVertexAttribArray(0);
        GLES20.glDisableVertexAttribArray(1);
        GLESUitls.checkGlError("SpriteWithAlphaMapDrawer.draw");
    }
}
