/*
 * Serializes a GetInventoryTpeg model without writing any element of its own. After binding
 * prefixes it requires the model to carry a tpeg part and passes that part to TpegSerializer
 * through a nested context in the local namespace. A missing tpeg part ends the call with a
 * SerializerException, and writer I/O errors are logged and rethrown the same way.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.GetInventoryTpeg;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetInventoryTpegSerializer implements IModelSerializer {

    /**
     * Overwritten on every call.
     */
    private GetInventoryTpeg model = null;

    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext ctx = (XmlSerializationContext) context;

        this.model = (domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.GetInventoryTpeg) ctx.model;
      
        KXmlSerializer xs = ctx.writer;

        String localNS = "http://www.tisa.org/THTTP";
		String localPrefix = "";
	
		// Its name is set here to ctx.name and is not changed below, so TpegSerializer uses the
		// caller's element name.
		XmlSerializationContext nestedCtx = new XmlSerializationContext(ctx.writer, null, "", "http://www.tisa.org/THTTP",ctx.name);
	
		try {
                        // No start tag is written in this method, so these bindings attach to the
                        // first tag that TpegSerializer opens.
                        if (ctx.namespace != null && ctx.namespacePrefix != null) {
                        
				xs.setPrefix(ctx.namespacePrefix, ctx.namespace );

				if (!ctx.namespace.equals(localNS)) {   
					xs.setPrefix(nestedCtx.namespacePrefix, nestedCtx.namespace);
				} 
                        } 


                                // Element : tpeg [Tpeg]
                                if (!this.model.hasTpeg()) {
                                    Log.d(getClass().getName(), "Missing required Element tpeg");
                                    throw new SerializerException("Missing required Element tpeg");
                                }
                         
                                 {
									IModelSerializer mx10 = new TpegSerializer();
									// Only the model is replaced; name keeps the value given in
									// the constructor.
									nestedCtx.model = this.model.getTpeg();
                                    
									mx10.serialize(nestedCtx);
								}
                        


			} catch (IOException e) {
                            // The try covers the setPrefix calls above as well as the delegated
                            // write.
                            Log.e(this.getClass().getName(), "I/O error while serializing", e);
                            throw new SerializerException(e.getMessage(), e);
			}

        // Everything is written by TpegSerializer into the shared writer, so the result is null.
        return null;
    }     
}
