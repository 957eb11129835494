/*
 * Writes one ReleaseInfoType as an element with two required attributes, release and variant, and
 * no children or text. After binding prefixes and opening the tag named by the caller, it checks
 * and writes release, then variant, then adds xsi:type when the caller asks for it, and closes the
 * tag. Attributes are qualified with this schema's namespace taken from the child context.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatevehicleconfiguration;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ReleaseInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class ReleaseInfoTypeSerializer for Model ReleaseInfoType<br>
 * 
 **/
public class ReleaseInfoTypeSerializer implements IModelSerializer {
    /**
     * Holds the model of the latest serialize call; nothing else here reads it.
     */
    private ReleaseInfoType model = null;

    public Object serialize( SerializationContext ctx) throws SerializerException {
	// Serialization context
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	// Model
	model = (ReleaseInfoType) context.model;
	// Serializer
	KXmlSerializer writer = context.writer;
	String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration";
	String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
	// Serves only as the source of this schema's prefix and namespace; no other serializer
	// receives it.
	XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
		 null, "onlineUpdateVehicleConfiguration",  "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration",
		context.name);
	try {
	    // Flat XSD
	    if (context.namespace != null && context.namespacePrefix != null) {
		// Must run before startTag so the declarations attach to this element.
		writer.setPrefix(context.namespacePrefix, context.namespace);
		if (context.namespace.equals(currentNamespace) == false)
		    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
	    }

	    // The tag opens before validation, so a missing attribute throws with this start tag
	    // written and unclosed.
	    writer.startTag(context.namespace, context.name);
	    // Required Attribute
	    if (model.hasRelease() == false){
		Log.d(getClass().getName(), "Missing required attribute release");;
		throw new SerializerException("Missing required attribute release");
	    }
	    // Qualified with this schema's namespace, not the element's, so the attribute carries this
	    // schema's prefix whenever the caller's namespace differs.
	    writer.attribute(nextContext.namespace, "release", model.getRelease());

	    // Required Attribute
	    if (model.hasVariant() == false){
		// If both attributes are missing, only release is reported, because checks stop at the
		// first failure.
		Log.d(getClass().getName(), "Missing required attribute variant");;
		throw new SerializerException("Missing required attribute variant");
	    }
	    writer.attribute(nextContext.namespace, "variant", model.getVariant());

	    // TypeExtensionOnly
	    if (context.xsiType != null)
		writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
	    // Any xsi:type is the last attribute; for example, xsiType Foo becomes
	    // onlineUpdateVehicleConfiguration:Foo.
	    writer.endTag(context.namespace, context.name);
	    // No Text representation for model
	    return null;
	} catch (IOException e) {
	    // Writer I/O failures are logged and rethrown as SerializerException with the original
	    // cause.
	    Log.e(getClass().getName(), "I/O error while serializing", e);
	    throw new SerializerException(e.getMessage(), e);
	}
    }
}
