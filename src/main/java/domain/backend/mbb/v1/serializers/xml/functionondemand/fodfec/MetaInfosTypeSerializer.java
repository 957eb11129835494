/*
 * Writes a list of metadata records as one XML element, named by the caller's context, with one
 * metaInfo child per record in list order. Each record goes to a fresh MetaInfoTypeSerializer
 * through a shared child context bound to the fodFec namespace. I/O failures become
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfosType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for MetaInfosTypeSerializer.
 */
public class MetaInfosTypeSerializer implements IModelSerializer {
    private MetaInfosType model = null;

    /**
     * Creates a new {@link MetaInfosType} Serializers.
     */
    public MetaInfosTypeSerializer() {
    }

    /**
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (MetaInfosType) context.model;

        final KXmlSerializer writer = context.writer;

        final String currentNamespace = "http://www.vw.com/mbb/fodFec";
        final String currentNamespacePrefix = "fodFec";

        final XmlSerializationContext nextContext = new XmlSerializationContext(
            context.writer, null, "fodFec",
            "http://www.vw.com/mbb/fodFec", context.name);

        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                if (!context.namespace.equals(currentNamespace)) {
                    // Binding the fodFec prefix when the parent namespace differs gives the
                    // metaInfo children, which are written in fodFec, a declared prefix.
                    writer.setPrefix(nextContext.namespacePrefix,
                        nextContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);

            if (context.xsiType != null) {
            	writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type","fodFec" + ":" + context.xsiType);
            }

			// With no records the element is written empty, as a start tag directly followed by
			// its end tag.
			if(model.hasMetaInfo()) {
                List elementList = model.getMetaInfo();
				Iterator itr = elementList.iterator();

				while (itr.hasNext()) {
					// The raw list is cast item by item, so an entry of another type throws
					// ClassCastException partway through, after earlier records are already
					// written.
					final MetaInfoType element = (MetaInfoType) itr.next();

					// Model and name are set again on each pass because the same child context
					// object is reused for every record.
					nextContext.model = element;
					nextContext.name = "metaInfo";

					// A new serializer per record, so each one stores only its own model in its
					// field.
					IModelSerializer metaInfoSerializer = new MetaInfoTypeSerializer();
					metaInfoSerializer.serialize(nextContext);
				}
            }

            writer.endTag(context.namespace, context.name);

            return null;

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
