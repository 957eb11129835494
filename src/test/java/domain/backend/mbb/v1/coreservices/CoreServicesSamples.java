/*
 * Holds the checks shared by the coreservices tests, built on the round-trip helpers. edited
 * changes a sample's text once and feeds the two checks that bind edited input; the remaining
 * checks bind a sample with a given binder, serialize an empty model, or rebind and write back.
 * Every check works on sample resources or models passed in and keeps no state.
 */
package domain.backend.mbb.v1.coreservices;

import static domain.backend.mbb.v1.RoundTrip.bind;
import static domain.backend.mbb.v1.RoundTrip.bindWith;
import static domain.backend.mbb.v1.RoundTrip.canonical;
import static domain.backend.mbb.v1.RoundTrip.resource;
import static domain.backend.mbb.v1.RoundTrip.root;
import static domain.backend.mbb.v1.RoundTrip.serializeWith;
import static domain.backend.mbb.v1.RoundTrip.serializerFor;
import static domain.backend.mbb.v1.RoundTrip.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializerException;

import java.nio.charset.StandardCharsets;

/** Shared checks of the coreservices tests. */
final class CoreServicesSamples {

    /**
     * A prefixed element in its own namespace with an attribute and a nested child, so skipping it
     * must pass over attributes and descendants.
     */
    static final String UNKNOWN = "<x:future xmlns:x=\"urn:example:future\" x:flag=\"1\"><x:nested>text</x:nested></x:future>";

    private CoreServicesSamples() {
    }

    /** The sample with its first occurrence of {@code target} replaced. */
    static byte[] edited(String path, String target, String replacement) throws Exception {
        // Fails at once when the sample lacks the target; otherwise replaceFirst would return the
        // text unchanged and the test would check the wrong input.
        String xml = text(resource(path));
        assertTrue(path + " lacks " + target, xml.contains(target));
        // Quoting makes both strings literal, so characters such as "$" or "." in them have no
        // regex meaning.
        return xml.replaceFirst(java.util.regex.Pattern.quote(target), java.util.regex.Matcher.quoteReplacement(replacement))
                .getBytes(StandardCharsets.UTF_8);
    }

    /** An unknown element put after {@code anchor} is skipped: the rest binds and writes back as the sample. */
    static void assertUnknownElementDropped(String path, String anchor) throws Exception {
        byte[] xml = resource(path);
        // Binds the edited sample, with the unknown element inside, choosing the binder by root.
        Object model = bind(edited(path, anchor, anchor + UNKNOWN));
        // The root of the unedited sample gives the two values the serializer needs after the
        // model.
        String[] r = root(xml);
        // The output is compared with the unedited sample, so the unknown element must leave no
        // trace in the model.
        assertEquals(canonical(xml), canonical(serializeWith(serializerFor(model), model, r[0], r[1])));
    }

    /** Binds the sample with the given binder, checks the type and writes it back with the serializer. */
    static Object assertBindsWith(IModelBinder binder, IModelSerializer serializer, String path, Class<?> type)
            throws Exception {
        byte[] xml = resource(path);
        // Uses the given binder instead of choosing one by root.
        Object model = bindWith(binder, xml);
        assertEquals(type, model.getClass());
        String[] r = root(xml);
        // The path is the assertion message, so a mismatch shows which sample failed.
        assertEquals(path, canonical(xml), canonical(serializeWith(serializer, model, r[0], r[1])));
        // Returns the model so callers can check fields beyond the round trip.
        return model;
    }

    static void assertBindFails(byte[] xml) {
        assertThrows(BinderException.class, () -> bind(xml));
    }

    static void assertBindWithFails(IModelBinder binder, String path) {
        assertThrows(BinderException.class, () -> bindWith(binder, resource(path)));
    }

    static void assertMissingRequired(IModelSerializer serializer, Object model, String missing) {
        SerializerException e = assertThrows(SerializerException.class,
                () -> serializeWith(serializer, model, "http://www.vw.com/mbb/test", "root"));
        // The message must start with "Missing required" and end with a space and the name, so the
        // named part is the message's last word; the message itself is shown on failure.
        assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required") && e.getMessage().endsWith(" " + missing));
    }
}
