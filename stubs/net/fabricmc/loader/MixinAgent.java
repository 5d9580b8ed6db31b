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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class MixinAgent implements ClassFileTransformer {
    private static final String ACCESSOR = "Lorg/spongepowered/asm/mixin/gen/Accessor;";
    private static final String INVOKER = "Lorg/spongepowered/asm/mixin/gen/Invoker;";
    private final Map<String, List<Mixin>> byTarget = new HashMap<>();
    private final Map<String, Mixin> withInvokers = new HashMap<>();

    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        MixinAgent agent = new MixinAgent();
        for (URL mod : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            for (JsonElement config : read(mod.openStream()).getAsJsonArray("mixins")) {
                JsonObject json = read(ClassLoader.getSystemResourceAsStream(config.getAsString()));
                for (JsonElement name : json.getAsJsonArray("mixins")) {
                    agent.scan((json.get("package").getAsString() + "." + name.getAsString()).replace('.', '/'));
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

    private void scan(String name) throws IOException {
        Mixin mixin = new Mixin(name);
        new ClassReader(ClassLoader.getSystemResourceAsStream(name + ".class")).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override public AnnotationVisitor visitArray(String key) { return this; }

                    @Override public void visit(String key, Object value) {
                        if (value instanceof Type) mixin.target = ((Type) value).getInternalName();
                    }
                };
            }

            @Override public MethodVisitor visitMethod(int access, String method, String descriptor, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9) {
                    @Override public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                        if (!annotation.equals(ACCESSOR) && !annotation.equals(INVOKER)) return null;
                        String rest = method.replaceFirst("^(get|set|is|invoke|call)", "");
                        String[] member = {method, descriptor, Character.toLowerCase(rest.charAt(0)) + rest.substring(1)};
                        (annotation.equals(ACCESSOR) ? mixin.accessors : mixin.invokers).add(member);
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override public void visit(String key, Object value) { member[2] = (String) value; }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
        byTarget.computeIfAbsent(mixin.target, k -> new ArrayList<>()).add(mixin);
        if (!mixin.invokers.isEmpty()) withInvokers.put(name, mixin);
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (!byTarget.containsKey(name) && !withInvokers.containsKey(name)) return null;
        ClassReader reader = new ClassReader(bytes);
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(withInvokers.containsKey(name) ? invokerBodies(writer, withInvokers.get(name)) : targetPatch(writer, byTarget.get(name)), 0);
        return writer.toByteArray();
    }

    // gives each static @Invoker method a body that calls the target's method with the same arguments
    private static ClassVisitor invokerBodies(ClassWriter writer, Mixin mixin) {
        return new ClassVisitor(Opcodes.ASM9, writer) {
            @Override public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                MethodVisitor method = super.visitMethod(access, name, descriptor, signature, exceptions);
                for (String[] invoker : mixin.invokers) {
                    if (!invoker[0].equals(name) || !invoker[1].equals(descriptor)) continue;
                    method.visitCode();
                    int local = 0;
                    for (Type argument : Type.getArgumentTypes(descriptor)) {
                        method.visitVarInsn(argument.getOpcode(Opcodes.ILOAD), local);
                        local += argument.getSize();
                    }
                    method.visitMethodInsn(Opcodes.INVOKESTATIC, mixin.target, invoker[2], descriptor, false);
                    method.visitInsn(Type.getReturnType(descriptor).getOpcode(Opcodes.IRETURN));
                    method.visitMaxs(0, 0);
                    method.visitEnd();
                    return null;
                }
                return method;
            }
        };
    }

    // makes the target implement its accessor mixins, with a getter or setter of each named field, and opens the methods that invokers call
    private static ClassVisitor targetPatch(ClassWriter writer, List<Mixin> mixins) {
        return new ClassVisitor(Opcodes.ASM9, writer) {
            private String owner;

            @Override public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                owner = name;
                List<String> all = new ArrayList<>(Arrays.asList(interfaces));
                for (Mixin mixin : mixins) if (!mixin.accessors.isEmpty()) all.add(mixin.name);
                super.visit(version, access, name, signature, superName, all.toArray(new String[0]));
            }

            @Override public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                for (Mixin mixin : mixins) {
                    for (String[] invoker : mixin.invokers) {
                        if (invoker[2].equals(name) && invoker[1].equals(descriptor)) access = access & ~(Opcodes.ACC_PRIVATE | Opcodes.ACC_PROTECTED) | Opcodes.ACC_PUBLIC;
                    }
                }
                return super.visitMethod(access, name, descriptor, signature, exceptions);
            }

            @Override public void visitEnd() {
                for (Mixin mixin : mixins) {
                    for (String[] accessor : mixin.accessors) {
                        Type method = Type.getMethodType(accessor[1]);
                        boolean setter = method.getReturnType() == Type.VOID_TYPE;
                        Type field = setter ? method.getArgumentTypes()[0] : method.getReturnType();
                        MethodVisitor visitor = super.visitMethod(Opcodes.ACC_PUBLIC, accessor[0], accessor[1], null, null);
                        visitor.visitCode();
                        visitor.visitVarInsn(Opcodes.ALOAD, 0);
                        if (setter) {
                            visitor.visitVarInsn(field.getOpcode(Opcodes.ILOAD), 1);
                            visitor.visitFieldInsn(Opcodes.PUTFIELD, owner, accessor[2], field.getDescriptor());
                            visitor.visitInsn(Opcodes.RETURN);
                        } else {
                            visitor.visitFieldInsn(Opcodes.GETFIELD, owner, accessor[2], field.getDescriptor());
                            visitor.visitInsn(field.getOpcode(Opcodes.IRETURN));
                        }
                        visitor.visitMaxs(0, 0);
                        visitor.visitEnd();
                    }
                }
                super.visitEnd();
            }
        };
    }

    // a mixin interface, its target, and its members as {method, descriptor, target member}
    private static class Mixin {
        final String name;
        final List<String[]> accessors = new ArrayList<>(), invokers = new ArrayList<>();
        String target;

        Mixin(String name) { this.name = name; }
    }
}
