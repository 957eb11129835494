import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.XmlObjectBinder;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the message file given on the command line, binds it with XmlObjectBinder, writes the
 * model back with its own serializer and prints the XML and its media type.
 */
public class RoundTripExample {

    public static void main(String[] args) throws Exception {
        Object model;
        // FileInputStream throws before anything is bound if args[0] does not name a readable
        // file.
        try (InputStream in = new FileInputStream(args[0])) {
            model = new XmlObjectBinder().parse(new XmlBindingContext(null, in, null, null));
        }
        // A null model means the binder did not recognise the root element, so there is no class
        // to derive a serializer from.
        if (model == null) {
            System.out.println("Unknown root element");
            return;
        }

        // The root element's namespace and name, to write the model back as the same element.
        KXmlParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        // The file is opened again because the binder consumed the first stream; only the first
        // start tag is read here.
        try (InputStream in = new FileInputStream(args[0])) {
            parser.setInput(in, null);
            parser.nextTag();
        }
        String namespace = parser.getNamespace();
        // The prefix is the last path segment of the namespace, so "a/b/dealerMaintenance" gives
        // "dealerMaintenance"; a namespace without '/' is used whole.
        String prefix = namespace.substring(namespace.lastIndexOf('/') + 1);

        // models.<service>.<schema>.Foo is written by serializers.xml.<service>.<schema>.FooSerializer
        String serializerName = model.getClass().getName().replace(".models.", ".serializers.xml.") + "Serializer";
        // The serializer must exist under the derived name and have an accessible no-argument
        // constructor, or reflection throws here.
        IModelSerializer serializer = (IModelSerializer) Class.forName(serializerName).getDeclaredConstructor().newInstance();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        KXmlSerializer writer = new KXmlSerializer();
        writer.setOutput(out, "UTF-8");
        writer.startDocument("UTF-8", null);
        serializer.serialize(new XmlSerializationContext(writer, model, prefix, namespace, parser.getName()));
        writer.endDocument();

        System.out.println(out.toString("UTF-8"));
        System.out.println("Media type: " + serializer.getDataFormat());
    }
}
