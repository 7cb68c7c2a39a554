/*
 * Builds GL10 and GL20 proxies that draw nothing: compile and link status read as success and
 * framebuffers as complete, and generated or created objects and locations take ids from one
 * shared counter.
 */
package device;

import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.graphics.GL20;

/**
 * GPU驱动的替身（stand-in for the device's OpenGL ES 2.0 driver, tests only）：
 * 报告GLES 2.0，着色器编译、链接都成功，发放对象id，什么也不画。
 */
public class GL {
	static int nextId = 1;

	static Object answer(String name, Object[] args, Class<?> type) {
		switch (name) {
		case "glGetString":
			return (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0 stand-in" : "stand-in";
		case "glGetShaderiv":
		case "glGetProgramiv":
			int pname = (Integer) args[1];
			put(args[2], pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		case "glGetIntegerv":
			put(args[1], (Integer) args[0] == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 0);
			return null;
		case "glCheckFramebufferStatus":
			return GL20.GL_FRAMEBUFFER_COMPLETE;
		case "glGetShaderInfoLog":
		case "glGetProgramInfoLog":
			return "";
		}
		if (name.startsWith("glGen") || name.startsWith("glCreate") || name.endsWith("Location")) {
			if (args != null && args.length == 2 && args[1] instanceof IntBuffer) {
				IntBuffer b = (IntBuffer) args[1];
				for (int i = 0; i < (Integer) args[0]; i++) b.put(b.position() + i, nextId++);
				return null;
			}
			if (type == int.class) return nextId++;
		}
		if (type == boolean.class) return false;
		if (type == int.class) return 0;
		if (type == float.class) return 0f;
		return null;
	}

	static void put(Object buffer, int value) {
		if (buffer instanceof IntBuffer) ((IntBuffer) buffer).put(((Buffer) buffer).position(), value);
	}

	@SuppressWarnings("unchecked")
	static <T> T make(Class<T> type) {
		return (T) Proxy.newProxyInstance(GL.class.getClassLoader(), new Class<?>[] { type },
				(proxy, m, args) -> m.getDeclaringClass() == Object.class ? (m.getName().equals("equals") ? proxy == args[0]
						: m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "GL stand-in")
						: answer(m.getName(), args, m.getReturnType()));
	}

	public static final GL10 gl10 = make(GL10.class);
	public static final GL20 gl20 = make(GL20.class);
}
