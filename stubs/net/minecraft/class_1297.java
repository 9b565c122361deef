// Stand-in for Minecraft's Entity (class_1297), with Fabric API's attachment methods that the game's
// entities gain from Fabric. Position, velocity, riding and attachments are kept for real.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_1297 {
    int id;
    class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private final float height;
    private boolean alive = true;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    public class_1297(float height) {
        this.height = height;
    }

    public int method_5628() {
        return id;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public List<class_1297> method_5685() {
        return passengers;
    }

    public double method_5858(class_1297 other) {
        class_243 d = pos.method_1020(other.pos);
        return d.x() * d.x() + d.y() * d.y() + d.z() * d.z();
    }

    public double method_23317() {
        return pos.x();
    }

    public double method_23318() {
        return pos.y();
    }

    public double method_23321() {
        return pos.z();
    }

    public float method_17682() {
        return height;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public class_1937 method_37908() {
        return world;
    }

    /**
     * Always true in this stub because nothing sets alive to false.
     */
    public boolean method_5805() {
        return alive;
    }

    public void setPos(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    /**
     * There are no checks here, so mounting a second vehicle leaves this entity in the old one's
     * passenger list, and riding the same mount twice adds it twice; Minecraft dismounts first and
     * returns whether the ride began.
     */
    public void startRiding(class_1297 mount) {
        vehicle = mount;
        mount.passengers.add(this);
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    /** One server tick: moves by the velocity, which then slows as a flying mob's does. */
    public void tick() {
        pos = pos.method_1019(velocity);
        velocity = velocity.method_1021(0.91);
    }

    @SuppressWarnings("unchecked")
    public <A> A getAttached(AttachmentType<A> type) {
        return (A) attachments.get(type);
    }

    public <A> A getAttachedOrCreate(AttachmentType<A> type) {
        A value = getAttached(type);
        if (value == null) {
            value = type.initializer().get();
            setAttached(type, value);
        }
        return value;
    }

    /**
     * Fabric removes the attachment when the value is null, but here null is stored and
     * hasAttached still reports true.
     */
    public <A> void setAttached(AttachmentType<A> type, A value) {
        attachments.put(type, value);
    }

    public boolean hasAttached(AttachmentType<?> type) {
        return attachments.containsKey(type);
    }

    /** Writes each persistent attachment through its codec. */
    public JsonObject save() {
        JsonObject out = new JsonObject();
        attachments.forEach((type, value) -> {
            if (type.codec() != null) {
                out.add(type.id().toString(), encode(type, value));
            }
        });
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <A> JsonElement encode(AttachmentType<A> type, Object value) {
        return type.codec().encode((A) value);
    }

    /** Reads back what save wrote. */
    public void load(JsonObject saved) {
        saved.entrySet().forEach(entry -> {
            AttachmentType<?> type = AttachmentRegistry.get(entry.getKey());
            attachments.put(type, type.codec().decode(entry.getValue()));
        });
    }
}
