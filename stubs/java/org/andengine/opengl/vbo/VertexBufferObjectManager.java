/* Stand-in for AndEngine, the game engine, which is not rebuilt here: without OpenGL there are no buffers. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
