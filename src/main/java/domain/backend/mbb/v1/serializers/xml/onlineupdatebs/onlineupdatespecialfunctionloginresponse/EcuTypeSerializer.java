/*
 * Writes one ecu model as an element with two required text children, ecuId and then
 * protectedFunctionLogin, both in the fixed response namespace. The element name, the optional
 * namespace and prefix, and the optional xsi:type come from the caller's context; in this package
 * the list serializer supplies them for each entry. A missing child value stops serialization with
 * a SerializerException. I/O failures from the writer are wrapped into the same exception type.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * <p>A  class for serializing &lt;xs:complexType name=ecu&gt; elements</p>
 *
 */
public class EcuTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context when serialize starts; it holds only the model currently being
     * written.
     */
    private EcuType model = null;


    public EcuTypeSerializer () {
        super();
    }

    public Object serialize (SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (EcuType)(context).model;
        KXmlSerializer writer = ((XmlSerializationContext)context).writer;
        
        // source namespace that is represented by this class
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse";
        String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginResponse";
        
        // create context parameters for nested elements
        XmlSerializationContext nextContext = new XmlSerializationContext(((XmlSerializationContext)context).writer, null, "onlineUpdateSpecialFunctionLoginResponse", "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", ((XmlSerializationContext)context).name);
        
        // declare namespaces
        try {
            // Both namespace and prefix are needed before any binding happens. The bindings must
            // precede startTag because setPrefix applies to the next element started. The response
            // namespace is bound separately only when the caller's namespace differs from it.
            if ((((XmlSerializationContext)context).namespace!=null)&&((XmlSerializationContext)context).namespacePrefix!=null) {
                writer.setPrefix(((XmlSerializationContext)context).namespacePrefix, (((XmlSerializationContext)context).namespace ));
                if (!((XmlSerializationContext)context).namespace.equals("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        // start tag properly namespace qualified
            writer.startTag((((XmlSerializationContext)context).namespace ), ((XmlSerializationContext)context).name);
            // add type attribute to startTag - e.g.: <employee  xsi:type = "emp:tempType">
            if (((XmlSerializationContext)context).xsiType!=null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateSpecialFunctionLoginResponse" + ":" + ((XmlSerializationContext)context).xsiType);
        
            /* child elements */
            /* required element ecu.ecuId */
            if (model.hasEcuId()) {
            // The children go inside the start tag that is already open, so statement order fixes
            // document order and ecuId comes before protectedFunctionLogin. For example, an ecuId
            // of X yields an ecuId element with text X directly under the ecu element.
            writer.startTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", "ecuId");
            // writer.text escapes markup characters, so a value such as a<b is written as a&lt;b
            // rather than breaking the document.
            writer.text(model.getEcuId());
                writer.endTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", "ecuId");
            } else  {
                // Reaching this branch means the model reports no ecuId. The throw is outside the
                // IOException catch, so it reaches the caller, and neither protectedFunctionLogin
                // nor this element's end tag is written.
                Log.d(getClass().getName(), "Missing required Element ecuId");
                throw new SerializerException("Missing required Element ecuId");
            }

            /* required element ecu.protectedFunctionLogin */
            if (model.hasProtectedFunctionLogin()) {
            // The second child follows the same required-field rule. By this point ecuId is
            // already on the writer.
            writer.startTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", "protectedFunctionLogin");
            writer.text(model.getProtectedFunctionLogin());
                writer.endTag("http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", "protectedFunctionLogin");
            } else  {
                // A missing protectedFunctionLogin aborts after ecuId was written, which leaves
                // the ecu element open on the writer.
                Log.d(getClass().getName(), "Missing required Element protectedFunctionLogin");
                throw new SerializerException("Missing required Element protectedFunctionLogin");
            }

            // close element properly
            writer.endTag((((XmlSerializationContext)context).namespace ), ((XmlSerializationContext)context).name);
        
        // catch exception in case of IOException from the writer
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        // The result exists only in the writer's output.
        return null;
    }

    }
