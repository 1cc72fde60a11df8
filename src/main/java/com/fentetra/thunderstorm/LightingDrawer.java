/*
 * Draws a textured sprite whose brightness follows a sine of the object's life time, giving a
 * flash that rises and fades. Like the clouds drawer, it builds its program and looks up uniforms
 * in the constructor under a current GL context, and draw binds geometry, matrix and texture,
 * draws the triangles and disables the arrays again.
 */
package com.fentetra.thunderstorm;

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

public class LightingDrawer implements IDrawer {

    /**
     * draw passes these fixed indices for a_position and a_textureCoord without querying the
     * program, so they must match the locations makeProgram gives those names.
     */
    private final int mAPosition = 0;
    private final int mATextureCoords = 1;
    private int mMVPMatrixHandle;
    private int mTextureHandle;
    private int mLifeTimeHandle;
    private final String vertexShaderCode =
            "precision highp float;" +
                    "attribute vec4 a_position;" +
                    "attribute vec2 a_textureCoord;" +
                    "uniform mat4 u_MVP_Matrix;" +
                    "varying vec2 v_textureCoord;" +
                    "void main() {" +
                    "  v_textureCoord=a_textureCoord;" +
                    "  gl_Position = u_MVP_Matrix * a_position;" +
                    "}";

    /**
     * The colour factor is 1.2 * sin(3.14 * t / 750): about 0 at t = 0, about 1.2 at t = 375 and
     * near 0 again at t = 750; from 750 to about 1500 the sine is negative and a normalised
     * framebuffer clamps the colour to black, so the flash repeats.
     */
    private final String fragmentShaderCode =
            "precision highp float;" +
                    "uniform sampler2D texture;" +
                    "uniform float lifeTime;" +
                    "varying vec2 v_textureCoord;" +
                    "void main() {" +
                    "  vec4 baseColor = texture2D(texture, v_textureCoord);" +
                    "  gl_FragColor = baseColor * 1.2 * sin(3.14 * lifeTime/750.0);" +
                    "}";

    private int mProgram;

    public LightingDrawer() {
        mProgram = GLESUitls.makeProgram(vertexShaderCode,fragmentShaderCode, new String[]{"a_position","a_textureCoord"});
        mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgram, "u_MVP_Matrix");
        mTextureHandle = GLES20.glGetUniformLocation(mProgram, "texture");
        mLifeTimeHandle = GLES20.glGetUniformLocation(mProgram, "lifeTime");
    }

    @Override
    public void init(Context context, OGEContext ogeContext, Parameters parameters) {

    }

    @Override
    public void draw(SceneObject sceneObject) {
        Model model = sceneObject.getModel();
        float[] modelMatrix = sceneObject.getModelMatrix();
        float[] projection = sceneObject.getScene().getProjectionMatrix();
        float[] mvp_matrix = Matrices.getModelViewProjectionMatrix(
                modelMatrix, sceneObject.getScene().getViewMatrix(), projection);
        GLES20.glUseProgram(mProgram);

        GLES20.glEnableVertexAttribArray(mAPosition);
        GLES20.glVertexAttribPointer(mAPosition, 3,
                GLES20.GL_FLOAT, false, 3 * 4, model.getVertexBuffer());

        GLES20.glEnableVertexAttribArray(mATextureCoords);
        GLES20.glVertexAttribPointer(mATextureCoords, 2,
                GLES20.GL_FLOAT, false, 2 * 4, model.getTextureCoordsBuffer());

        GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mvp_matrix, 0);
        GLESUitls.checkGlError("glUniformMatrix4fv");

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The cast limits this drawer to Sprite objects; the texture goes to unit 0, the unit the
        // sampler uniform is set to next.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((Sprite)sceneObject).getTexture());
        GLES20.glUniform1i(mTextureHandle, 0);
        // Wraps the life time every 24 * 60 * 60 * 1000 = 86,400,000 before it becomes a float
        // uniform, keeping the value bounded.
        GLES20.glUniform1f(mLifeTimeHandle, sceneObject.getLifeTime() % (24 * 60 * 60 * 1000f));
        // Three vertices per triangle, so a two-triangle quad draws 6.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, model.getTrianglesCount()*3);

        GLES20.glDisableVertexAttribArray(mAPosition);
        GLES20.glDisableVertexAttribArray(mATextureCoords);
    }
}
