/*
 * Writes a LocRef model as an XML element with three required children in fixed order: id as text,
 * version as a double and preciseTMCInfo as a boolean, all in the local namespace. Prefix bindings
 * come before the start tag, and an optional xsi:type attribute follows it. A missing child ends
 * the call with a SerializerException after any earlier children are already written. Write
 * failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.LocRef;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class LocRefSerializer implements IModelSerializer {

    /**
     * Refreshed from ctx.model at the start of each call.
     */
    private LocRef model = null;

    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext ctx = (XmlSerializationContext) context;

        this.model = (domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.LocRef) ctx.model;
      
        KXmlSerializer xs = ctx.writer;

        String localNS = "http://www.tisa.org/THTTP";
		String localPrefix = "";
	
		// Only its prefix and namespace are used, for the binding step; no child serializer is
		// called, so its model is never set.
		XmlSerializationContext nestedCtx = new XmlSerializationContext(ctx.writer, null, "", "http://www.tisa.org/THTTP",ctx.name);
	
		try {
                        // Pending bindings apply to the next start tag, which is why this step
                        // precedes startTag.
                        if (ctx.namespace != null && ctx.namespacePrefix != null) {
                        
				xs.setPrefix(ctx.namespacePrefix, ctx.namespace );

				if (!ctx.namespace.equals(localNS)) {   
					xs.setPrefix(nestedCtx.namespacePrefix, nestedCtx.namespace);
				} 
                        } 

			// Must be matched by the endTag with the same namespace and name at the end.
			xs.startTag(ctx.namespace, ctx.name);

			if (ctx.xsiType != null) {
				// The type is written without a prefix, so it resolves in the default
				// namespace.
				xs.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", ctx.xsiType);
			}

                                // Element : id [String]
                                if (!this.model.hasId()) {
                                    Log.d(getClass().getName(), "Missing required Element id");
                                    throw new SerializerException("Missing required Element id");
                                }
                         
                                    // The id string is written unchanged.
                                    xs.startTag("http://www.tisa.org/THTTP", "id");
                                    xs.text(this.model.getId());
                                    xs.endTag("http://www.tisa.org/THTTP", "id");
                                // Element : version [Double]
                                if (!this.model.hasVersion()) {
                                    Log.d(getClass().getName(), "Missing required Element version");
                                    throw new SerializerException("Missing required Element version");
                                }
                         
                                    xs.startTag("http://www.tisa.org/THTTP", "version");
                                    // Double.toString gives "1.0" for 1 and "2.5" for 2.5, and
                                    // switches to exponent form such as "1.0E7" from ten million
                                    // upward.
                                    xs.text(Double.toString(this.model.getVersion()));
                                    xs.endTag("http://www.tisa.org/THTTP", "version");
                                // PrimitiveTypeElement : preciseTMCInfo [Boolean]
                                if (!this.model.hasPreciseTMCInfo()) {
                                    Log.d(getClass().getName(), "Missing required Element preciseTMCInfo");
                                    throw new SerializerException("Missing required Element preciseTMCInfo");
                                }
                         
                                    xs.startTag("http://www.tisa.org/THTTP", "preciseTMCInfo");
                                    // Required here, so a false value is still written as "false"
                                    // rather than left out.
                                    xs.text(Boolean.toString(this.model.getPreciseTMCInfo()));
                                    xs.endTag("http://www.tisa.org/THTTP", "preciseTMCInfo");

			// Reached only when all three children were written without an exception.
			xs.endTag(ctx.namespace, ctx.name);

			} catch (IOException e) {
                            // The original exception stays attached as the cause.
                            Log.e(this.getClass().getName(), "I/O error while serializing", e);
                            throw new SerializerException(e.getMessage(), e);
			}

        // Output lives in ctx.writer, so null is returned.
        return null;
    }     
}
