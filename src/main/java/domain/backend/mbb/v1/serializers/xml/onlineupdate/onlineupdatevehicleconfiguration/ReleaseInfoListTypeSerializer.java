/*
 * Writes a ReleaseInfoListType as one element, named by the caller, with one releaseInfo child per
 * list entry. Prefixes are bound, the start tag and optional xsi:type are written, then each entry
 * goes through ReleaseInfoTypeSerializer before the end tag. A single child context is reused, and
 * its model and name are overwritten for each entry.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatevehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ReleaseInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ReleaseInfoType;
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
 * Class ReleaseInfoListTypeSerializer for Model ReleaseInfoListType<br>
 * 
 **/
public class ReleaseInfoListTypeSerializer implements IModelSerializer {
    /**
     * Holds the model of the latest serialize call.
     */
    private ReleaseInfoListType model = null;

    public Object serialize( SerializationContext ctx) throws SerializerException {
	// Serialization context
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	// Model
	model = (ReleaseInfoListType) context.model;
	// Serializer
	KXmlSerializer writer = context.writer;
	String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration";
	String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
	// Shared by every entry; it carries this schema's namespace, which each child uses to qualify
	// its attributes.
	XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
		 null, "onlineUpdateVehicleConfiguration",  "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration",
		context.name);
	try {
	    // Flat XSD
	    if (context.namespace != null && context.namespacePrefix != null) {
		// The bindings must precede startTag to appear on this element.
		writer.setPrefix(context.namespacePrefix, context.namespace);
		if (context.namespace.equals(currentNamespace) == false)
		    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
	    }

	    // Opens the caller-named element. xsi:type must be added before any child, since
	    // attributes are only accepted on the open tag; for example, xsiType Foo gives
	    // onlineUpdateVehicleConfiguration:Foo.
	    writer.startTag(context.namespace, context.name);
	    // TypeExtensionOnly
	    if (context.xsiType != null)
		writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
	    // Optional Element releaseInfo
	    if (model.hasReleaseInfo()) {
		Iterator itr;
		// A missing or empty list still produces the element, just with no releaseInfo children.
		List elementList = model.getReleaseInfo();
		for (itr = elementList.iterator(); itr.hasNext();) {
		    IModelSerializer releaseInfoSerializer;
		    // Any entry that is not a ReleaseInfoType makes this cast throw ClassCastException.
		    nextContext.model = (ReleaseInfoType) itr.next();
		    // The child opens its tag with the context's name, so it is set on every pass.
		    nextContext.name = "releaseInfo";
		    releaseInfoSerializer = new ReleaseInfoTypeSerializer();
		    releaseInfoSerializer.serialize(nextContext);
		}
	    }

	    // Runs only if every entry serialized without error.
	    writer.endTag(context.namespace, context.name);
	    // No Text representation for model
	    return null;
	} catch (IOException e) {
	    Log.e(getClass().getName(), "I/O error while serializing", e);
	    throw new SerializerException(e.getMessage(), e);
	}
    }
}
