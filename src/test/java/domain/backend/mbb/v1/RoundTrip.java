package domain.backend.mbb.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.XmlObjectBinder;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;

/**
 * Test helper: binds sample documents as a caller does and serializes the model back.
 */
public final class RoundTrip {

    private RoundTrip() {
    }

    public static byte[] resource(String path) throws Exception {
        InputStream in = RoundTrip.class.getResourceAsStream("/" + path);
        assertNotNull("missing sample " + path, in);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The loop stops at -1, end of stream. With a 4096-byte buffer, read never returns 0.
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Binds a whole document through XmlObjectBinder, from an InputStream. */
    public static Object bind(byte[] xml) throws BinderException {
        // The binder gets only the raw stream, with no parser, namespace or name.
        return new XmlObjectBinder().parse(new XmlBindingContext(null, new ByteArrayInputStream(xml), null, null));
    }

    /** Binds one element of the document's root with the given binder. */
    public static Object bindWith(IModelBinder binder, byte[] xml) throws Exception {
        String[] root = root(xml);
        return bindAs(binder, xml, root[0], root[1]);
    }

    /** Binds the document's root element with the given binder, told to expect {namespace}name. */
    public static Object bindAs(IModelBinder binder, byte[] xml, String namespace, String name) throws Exception {
        KXmlParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new ByteArrayInputStream(xml), "UTF-8");
        // nextTag moves past the prolog to the root start tag, which is the position the binder is
        // handed.
        parser.nextTag();
        return binder.parse(new XmlBindingContext(parser, null, namespace, name));
    }

    /** The sample with one piece of text replaced. */
    public static byte[] edit(String path, String from, String to) throws Exception {
        // Every occurrence is replaced, not just the first, and the result is always re-encoded as
        // UTF-8.
        return text(resource(path)).replace(from, to).getBytes(StandardCharsets.UTF_8);
    }

    /** Binds the sample with the binder and writes it back with the serializer, unchanged. */
    public static void assertBoundTrip(IModelBinder binder, IModelSerializer serializer, String path) throws Exception {
        byte[] xml = resource(path);
        String[] root = root(xml);
        byte[] written = serializeWith(serializer, bindWith(binder, xml), root[0], root[1]);
        // The comparison is on canonical form, so differing prefixes, attribute order or
        // indentation do not fail it.
        assertEquals(path, canonical(xml), canonical(written));
    }

    /** Writes the model with the given serializer as the element {namespace}name. */
    public static byte[] serializeWith(IModelSerializer serializer, Object model, String namespace, String name)
            throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        KXmlSerializer writer = new KXmlSerializer();
        writer.setOutput(out, "UTF-8");
        writer.startDocument("UTF-8", null);
        // The prefix is the last path segment of the namespace; for example ".../mbb/baseSchedule"
        // gives "baseSchedule". A namespace without '/' is used whole.
        String prefix = namespace.substring(namespace.lastIndexOf('/') + 1);
        serializer.serialize(new XmlSerializationContext(writer, model, prefix, namespace, name));
        writer.endDocument();
        return out.toByteArray();
    }

    /** The serializer the packages' naming convention gives for a model. */
    public static IModelSerializer serializerFor(Object model) throws Exception {
        // For example, a model class ...models.a.Foo maps to ...serializers.xml.a.FooSerializer,
        // which needs an accessible no-argument constructor.
        String name = model.getClass().getName().replace(".models.", ".serializers.xml.") + "Serializer";
        return (IModelSerializer) Class.forName(name).getDeclaredConstructor().newInstance();
    }

    /**
     * Binds the sample through XmlObjectBinder, checks the model type, serializes it back with the
     * model's own serializer under the document's root element and compares with the input.
     */
    public static Object assertRoundTrip(String path, Class<?> modelType) throws Exception {
        byte[] xml = resource(path);
        Object model = bind(xml);
        assertNotNull("no model for " + path, model);
        // The class must match exactly, so a subclass of modelType fails the test.
        assertEquals(path, modelType, model.getClass());
        String[] root = root(xml);
        byte[] written = serializeWith(serializerFor(model), model, root[0], root[1]);
        assertEquals(path, canonical(xml), canonical(written));
        return model;
    }

    /** Namespace and name of the root element. */
    public static String[] root(byte[] xml) throws Exception {
        KXmlParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new ByteArrayInputStream(xml), "UTF-8");
        parser.nextTag();
        return new String[] {parser.getNamespace(), parser.getName()};
    }

    /**
     * One line per element, attribute set and text node, with namespace URIs instead of prefixes;
     * whitespace between elements is dropped.
     */
    public static String canonical(byte[] xml) throws Exception {
        KXmlParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new ByteArrayInputStream(xml), "UTF-8");
        StringBuilder sb = new StringBuilder();
        for (int e = parser.next(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
            if (e == XmlPullParser.START_TAG) {
                Map<String, String> attributes = new TreeMap<>();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    // The TreeMap sorts the keys, so attribute order in the source never matters.
                    // Namespace URIs replace prefixes.
                    attributes.put("{" + parser.getAttributeNamespace(i) + "}" + parser.getAttributeName(i),
                            parser.getAttributeValue(i));
                }
                sb.append("<{").append(parser.getNamespace()).append('}').append(parser.getName())
                        .append(' ').append(attributes).append('\n');
            } else if (e == XmlPullParser.END_TAG) {
                // End tags record only the local name, because the matching start line already
                // holds the namespace.
                sb.append("</").append(parser.getName()).append('\n');
            } else if (e == XmlPullParser.TEXT && !parser.isWhitespace()) {
                sb.append(parser.getText()).append('\n');
            }
        }
        return sb.toString();
    }

    public static byte[] bytes(String xml) {
        return xml.getBytes(StandardCharsets.UTF_8);
    }

    public static String text(byte[] xml) {
        return new String(xml, StandardCharsets.UTF_8);
    }
}
