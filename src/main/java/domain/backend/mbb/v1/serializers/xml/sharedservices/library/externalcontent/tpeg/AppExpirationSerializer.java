/*
 * Writes one AppExpiration model as a single XML element through the KXmlSerializer held in the
 * context, using ctx.namespace and ctx.name for the tag. The element gets a required unit
 * attribute, an optional xsi:type attribute and a required long value as its only text content.
 * Prefix bindings are declared before the start tag so they apply to it. A missing unit or value
 * stops the call with a SerializerException, and an IOException from the writer is logged and
 * rethrown as one.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.AppExpiration;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AppExpirationSerializer implements IModelSerializer {

    /**
     * Replaced at the start of every serialize call, so an instance holds one model at a time and
     * the field is not read across calls.
     */
    private AppExpiration model = null;

    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext ctx = (XmlSerializationContext) context;

        this.model = (domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.AppExpiration) ctx.model;
      
        KXmlSerializer xs = ctx.writer;

        String localNS = "http://www.tisa.org/THTTP";
		String localPrefix = "";
	
		// Only its prefix and namespace are read here, for the extra prefix binding and for the
		// unit attribute's namespace; its model stays null because this element has no structured
		// children.
		XmlSerializationContext nestedCtx = new XmlSerializationContext(ctx.writer, null, "", "http://www.tisa.org/THTTP",ctx.name);
	
		try {
                        // Bindings are declared only when the caller gave both a namespace and a
                        // prefix; otherwise the start tag relies on whatever bindings the writer
                        // already has in scope.
                        if (ctx.namespace != null && ctx.namespacePrefix != null) {
                        
				xs.setPrefix(ctx.namespacePrefix, ctx.namespace );

				// When AppSerializer is the caller, ctx.namespace equals localNS, so only the
				// first setPrefix runs; a different parent namespace also gets the nested prefix
				// bound for this element.
				if (!ctx.namespace.equals(localNS)) {   
					xs.setPrefix(nestedCtx.namespacePrefix, nestedCtx.namespace);
				} 
                        } 

			xs.startTag(ctx.namespace, ctx.name);

                         // Attribute : unit [String]
                        if (!this.model.hasUnit()) {
                            Log.d(getClass().getName(), "Missing required attribute unit");
                            throw new SerializerException("Missing required attribute unit");
                        }
                        // Attributes have to be written right after startTag and before any text,
                        // which is why unit and xsi:type come ahead of the value.
                        xs.attribute(nestedCtx.namespace, "unit", this.model.getUnit());

			if (ctx.xsiType != null) {
				// The xsi:type value is written without a prefix, so it resolves
				// against the default namespace.
				xs.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", ctx.xsiType);
			}

                                 // PrimitiveTypeElement : appExpiration [Long]
                                if (!this.model.hasPrimitiveTypeValue()) {
                                        Log.d(getClass().getName(), "Empty TEXT Node in required Element appExpiration");
                                        throw new SerializerException("Empty TEXT Node in required Element appExpiration");
                                }
                            // Long.toString writes plain decimal, so 86400 becomes "86400" and -1
                            // becomes "-1".
                            xs.text(Long.toString(this.model.getPrimitiveTypeValue()));


			xs.endTag(ctx.namespace, ctx.name);

			} catch (IOException e) {
                            Log.e(this.getClass().getName(), "I/O error while serializing", e);
                            throw new SerializerException(e.getMessage(), e);
			}

        // All output goes straight into ctx.writer, so the result is always null.
        return null;
    }     
}
