/*
 * Writes a PearlChain model as an XML element and nests one "location" child for each entry of its
 * location list, handing every child to LocationSerializer. A second context, nextContext, shares
 * the same writer but carries the commonTypes prefix and namespace, so children are written in
 * that namespace whatever the parent's namespace is. The one nextContext is reused for every
 * child, with its model and name set again on each pass. Nothing is returned; output goes to the
 * writer.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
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
 * This class is a Serializer class for the PearlChain object<br>
 *
 */
public class PearlChainSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call, so it holds only the model of the most recent call.
     */
    private PearlChain model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext serializationContext = (XmlSerializationContext)context;
        String currentNamespace = "http://www.vw.com/mbb/commonTypes";
        String currentNamespacePrefix = "commonTypes";
        XmlSerializationContext nextContext = null;
        model = (PearlChain)serializationContext.model;
        KXmlSerializer serializer = serializationContext.writer;
        // Built once per call with the parent's writer, so child output lands inside this element
        // in the same stream.
        nextContext = new XmlSerializationContext(serializationContext.writer, null, currentNamespacePrefix, currentNamespace, serializationContext.name);

        try {
            if (serializationContext.namespace != null
                    && serializationContext.namespacePrefix != null) {
                serializer.setPrefix(serializationContext.namespacePrefix,
                        serializationContext.namespace);

                // When the parent's namespace is not commonTypes, the commonTypes prefix is
                // declared on this element too, so nested location elements can use it; when it
                // already is commonTypes, the first binding covers both.
                if (!serializationContext.namespace.equals(currentNamespace))
            serializer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }

            serializer.startTag(serializationContext.namespace,
                    serializationContext.name);
            // Has to follow startTag and precede any child, since attributes can only be added
            // while the start tag is open; an xsiType of "X" is written as "commonTypes:X".
            if (serializationContext.xsiType != null)
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "commonTypes:"+serializationContext.xsiType);


            // When hasLocation is false or the list is empty, the element is closed with no
            // children.
            if (model.hasLocation()) {
				List elementList = model.getLocation();
				Iterator itr = elementList.iterator();
				while(itr.hasNext()) {
	                // The list is raw, so each entry is cast to Location; an entry of any other
	                // type throws ClassCastException here.
	                nextContext.model = (Location)itr.next();
	                nextContext.name = "location";
	                // A new LocationSerializer is made for each entry; a SerializerException from
	                // a child is not caught here and leaves this element open.
	                IModelSerializer serializer1 = new LocationSerializer();
	                serializer1.serialize((SerializationContext)nextContext);
				}
            }
			
            // Runs only after all children are written, so the end tag closes around every
            // location.
            serializer.endTag(serializationContext.namespace,
                    serializationContext.name);

        }catch (IOException e) {
            // I/O failures are logged and rethrown as SerializerException with the original cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
