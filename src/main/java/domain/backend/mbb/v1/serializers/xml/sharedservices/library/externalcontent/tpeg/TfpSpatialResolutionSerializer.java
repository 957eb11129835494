/*
 * Writes one TfpSpatialResolution model as an XML element with a required unit attribute, an
 * optional xsi:type attribute and a required long value as text content. AppSerializer uses it for
 * its optional tfpSpatialResolution child, passing a nested context whose name and namespace set
 * the tag. Prefix bindings are declared before the start tag. A missing attribute or value, or an
 * I/O error from the writer, ends the call with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TfpSpatialResolution;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TfpSpatialResolutionSerializer implements IModelSerializer {

    /**
     * Set from ctx.model at the start of each call.
     */
    private TfpSpatialResolution model = null;

    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext ctx = (XmlSerializationContext) context;

        this.model = (domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TfpSpatialResolution) ctx.model;
      
        KXmlSerializer xs = ctx.writer;

        String localNS = "http://www.tisa.org/THTTP";
		String localPrefix = "";
	
		// Used for the prefix and namespace of the binding step and of the unit attribute; its
		// model is left null.
		XmlSerializationContext nestedCtx = new XmlSerializationContext(ctx.writer, null, "", "http://www.tisa.org/THTTP",ctx.name);
	
		try {
                        // Requires both a namespace and a prefix from the caller; otherwise
                        // nothing is bound here.
                        if (ctx.namespace != null && ctx.namespacePrefix != null) {
                        
				xs.setPrefix(ctx.namespacePrefix, ctx.namespace );

				// For calls from AppSerializer this is false, since the nested namespace there
				// equals localNS.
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
                        // The unit attribute must come before the text value, because the writer
                        // closes the start tag once content is written.
                        xs.attribute(nestedCtx.namespace, "unit", this.model.getUnit());

			if (ctx.xsiType != null) {
				// The type is written without a prefix, so it resolves in the default
				// namespace.
				xs.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", ctx.xsiType);
			}

                                 // PrimitiveTypeElement : tfpSpatialResolution [Long]
                                if (!this.model.hasPrimitiveTypeValue()) {
                                        Log.d(getClass().getName(), "Empty TEXT Node in required Element tfpSpatialResolution");
                                        throw new SerializerException("Empty TEXT Node in required Element tfpSpatialResolution");
                                }
                            // Decimal output from Long.toString, so a value of 250 becomes "250".
                            xs.text(Long.toString(this.model.getPrimitiveTypeValue()));


			xs.endTag(ctx.namespace, ctx.name);

			} catch (IOException e) {
                            Log.e(this.getClass().getName(), "I/O error while serializing", e);
                            // The cause is kept on the new exception after logging.
                            throw new SerializerException(e.getMessage(), e);
			}

        // Always null; the element has already been written to ctx.writer.
        return null;
    }     
}
