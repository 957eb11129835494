/*
 * Entry point for a login response document. It binds namespace prefixes and passes the single
 * required inner response model to SfLoginResponseTypeSerializer, writing no element of its own.
 * getDataFormat then builds a vendor XML media type string from the model's schema name, so it
 * depends on serialize having stored the model first. Missing inner content raises
 * SerializerException, and I/O errors from the writer are logged and rethrown as that type.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * <p>A  class for serializing &lt;xs:element sfLoginResponse&gt; elements</p>
 *
 */
public class SfLoginResponseSerializer implements IModelSerializer {
    /**
     * Null until serialize runs. getDataFormat dereferences it, so calling that method first
     * throws a NullPointerException.
     */
    private SfLoginResponse model = null;


    public SfLoginResponseSerializer () {
        super();
    }

    public Object serialize (SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (SfLoginResponse)(context).model;
        KXmlSerializer writer = ((XmlSerializationContext)context).writer;
        
        // source namespace that is represented by this class
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse";
        String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginResponse";
        
        // create context parameters for nested elements
        XmlSerializationContext nextContext = new XmlSerializationContext(((XmlSerializationContext)context).writer, null, "onlineUpdateSpecialFunctionLoginResponse", "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", ((XmlSerializationContext)context).name);
        
        // declare namespaces
        try {
            // No startTag follows in this class, so these bindings take effect on the element that
            // the inner type serializer starts next.
            if ((((XmlSerializationContext)context).namespace!=null)&&((XmlSerializationContext)context).namespacePrefix!=null) {
                writer.setPrefix(((XmlSerializationContext)context).namespacePrefix, ((XmlSerializationContext)context).namespace);
                if (!((XmlSerializationContext)context).namespace.equals("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            /* required element sfLoginResponse */
            if (model.hasSfLoginResponse()) {
                IModelSerializer serializer = new SfLoginResponseTypeSerializer();
                // nextContext's name is not assigned here, so the inner element keeps the name the
                // context was constructed with.
                nextContext.model = model.getSfLoginResponse();
                serializer.serialize(nextContext);
            } else  {
                // Without the inner model nothing is written at all, because this class opens no
                // element before delegating.
                Log.d(getClass().getName(), "Missing required Element sfLoginResponse");
                throw new SerializerException("Missing required Element sfLoginResponse");
            }
    
        // catch exception in case of IOException from the writer
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }

    public String getDataFormat() {
        // Concatenates a fixed vendor prefix, the model's schema name and a +xml suffix. For a
        // schema name S, the result ends in S+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
    }
