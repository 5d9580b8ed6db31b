// Stand-in for Fabric Loader's Mixin service: a Java agent that applies the @Accessor and @Invoker mixins of the mods' mixin configs as classes load.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class MixinAgent implements ClassFileTransformer {
    private static final String ACCESSOR = "Lorg/spongepowered/asm/mixin/gen/Accessor;", INVOKER = "Lorg/spongepowered/asm/mixin/gen/Invoker;";
    // each member: {annotation, mixin interface, target class, mixin method, descriptor, target field or method}
    private final List<String[]> members = new ArrayList<>();

    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        MixinAgent agent = new MixinAgent();
        for (URL mod : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            for (JsonElement config : read(mod.openStream()).getAsJsonArray("mixins")) {
                JsonObject json = read(ClassLoader.getSystemResourceAsStream(config.getAsString()));
                // Only each config's common mixins list is read, and the fabric.mod.json entries
                // must be plain strings. Mixin also applies the client and server lists for their
                // side, and Fabric Loader accepts object entries with an environment.
                for (JsonElement mixin : json.getAsJsonArray("mixins")) {
                    agent.scan((json.get("package").getAsString() + "." + mixin.getAsString()).replace('.', '/'));
                }
            }
        }
        instrumentation.addTransformer(agent);
    }

    static JsonObject read(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void scan(String mixin) throws IOException {
        String[] target = new String[1];
        new ClassReader(ClassLoader.getSystemResourceAsStream(mixin + ".class")).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override public AnnotationVisitor visitArray(String key) { return this; }

                    // Only the last class named by the mixin's class annotations is kept as its
                    // target, and string targets are not read; Mixin applies a mixin to each
                    // listed target.
                    @Override public void visit(String key, Object value) { if (value instanceof Type) target[0] = ((Type) value).getInternalName(); }
                };
            }

            @Override public MethodVisitor visitMethod(int access, String method, String descriptor, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9) {
                    @Override public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                        if (!annotation.equals(ACCESSOR) && !annotation.equals(INVOKER)) return null;
                        String rest = method.replaceFirst("^(get|set|is|invoke|call)", "");
                        String[] member = {annotation, mixin, target[0], method, descriptor, Character.toLowerCase(rest.charAt(0)) + rest.substring(1)};
                        members.add(member);
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override public void visit(String key, Object value) { member[5] = (String) value; }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
    }

    // a target implements its accessor interfaces with a getter or setter of each named field and opens the methods that invokers call;
    // a static invoker gets a body that calls its target's method
    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (members.stream().noneMatch(m -> m[1].equals(name) || m[2].equals(name))) return null;
        ClassReader reader = new ClassReader(bytes);
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override public void visit(int version, int access, String self, String signature, String superName, String[] interfaces) {
                Set<String> all = new LinkedHashSet<>(Arrays.asList(interfaces));
                for (String[] m : members) if (m[0].equals(ACCESSOR) && m[2].equals(name)) all.add(m[1]);
                super.visit(version, access, self, signature, superName, all.toArray(new String[0]));
            }

            @Override public MethodVisitor visitMethod(int access, String method, String descriptor, String signature, String[] exceptions) {
                for (String[] m : members) {
                    if (!m[0].equals(INVOKER) || !m[4].equals(descriptor)) continue;
                    if (m[2].equals(name) && m[5].equals(method)) access = access & ~Opcodes.ACC_PRIVATE | Opcodes.ACC_PUBLIC;
                    if (m[1].equals(name) && m[3].equals(method)) {
                        MethodVisitor body = begin(super.visitMethod(access, method, descriptor, signature, exceptions), descriptor, false);
                        // This is always a static call with the invoker's own arguments, so
                        // instance invokers are not covered here; Mixin also supports invokers for
                        // instance methods and constructors.
                        body.visitMethodInsn(Opcodes.INVOKESTATIC, m[2], m[5], descriptor, false);
                        end(body, descriptor);
                        return null;
                    }
                }
                return super.visitMethod(access, method, descriptor, signature, exceptions);
            }

            @Override public void visitEnd() {
                for (String[] m : members) {
                    if (!m[0].equals(ACCESSOR) || !m[2].equals(name)) continue;
                    Type method = Type.getMethodType(m[4]);
                    boolean setter = method.getArgumentTypes().length > 0;
                    MethodVisitor body = super.visitMethod(Opcodes.ACC_PUBLIC, m[3], m[4], null, null);
                    // This is always an instance field of the target, while Mixin also generates
                    // accessors for static fields.
                    begin(body, m[4], true).visitFieldInsn(setter ? Opcodes.PUTFIELD : Opcodes.GETFIELD, name, m[5],
                            (setter ? method.getArgumentTypes()[0] : method.getReturnType()).getDescriptor());
                    end(body, m[4]);
                }
                super.visitEnd();
            }
        }, 0);
        return writer.toByteArray();
    }

    private static MethodVisitor begin(MethodVisitor body, String descriptor, boolean onThis) {
        body.visitCode();
        int local = 0;
        if (onThis) body.visitVarInsn(Opcodes.ALOAD, local++);
        for (Type argument : Type.getArgumentTypes(descriptor)) {
            body.visitVarInsn(argument.getOpcode(Opcodes.ILOAD), local);
            local += argument.getSize();
        }
        return body;
    }

    private static void end(MethodVisitor body, String descriptor) {
        body.visitInsn(Type.getReturnType(descriptor).getOpcode(Opcodes.IRETURN));
        body.visitMaxs(0, 0);
        body.visitEnd();
    }
}
