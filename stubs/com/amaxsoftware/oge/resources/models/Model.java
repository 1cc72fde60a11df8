// Engine stand-in.
package com.amaxsoftware.oge.resources.models;

import java.nio.*;

public class Model {

    private final FloatBuffer vertexBuffer, textureCoordsBuffer;

    public Model(float[] vertices, float[] textureCoords) {
        vertexBuffer = toBuffer(vertices);
        textureCoordsBuffer = toBuffer(textureCoords);
    }

    private static FloatBuffer toBuffer(float[] values) {
        return ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(values).position(0);
    }

    public FloatBuffer getVertexBuffer() { return vertexBuffer; }
    public FloatBuffer getTextureCoordsBuffer() { return textureCoordsBuffer; }
    public int getTrianglesCount() { return vertexBuffer.capacity() / 9; }
}
