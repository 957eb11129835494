/*
 * Writes the inner login response element and its one required child, an ecu list, which it
 * delegates to EcuListTypeSerializer under the fixed element name ecuList. It sits between the
 * document-level serializer, which passes it a context, and the list serializer, which in turn
 * writes each ecu. Prefixes are bound before the start tag and an optional xsi:type attribute is
 * added. A missing ecu list ends serialization with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * <p>A  class for serializing &lt;xs:complexType name=sfLoginResponseType&gt; elements</p>
 *
 */
public class SfLoginResponseTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context at the start of serialize and read only within that call.
     */
    private SfLoginResponseType model = null;


    public SfLoginResponseTypeSerializer () {
        super();
    }

    public Object serialize (SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (SfLoginResponseType)(context).model;
        KXmlSerializer writer = ((XmlSerializationContext)context).writer;
        
        // source namespace that is represented by this class
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse";
        String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginResponse";
        
        // create context parameters for nested elements
        XmlSerializationContext nextContext = new XmlSerializationContext(((XmlSerializationContext)context).writer, null, "onlineUpdateSpecialFunctionLoginResponse", "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", ((XmlSerializationContext)context).name);
        
        // declare namespaces
        try {
            // The bindings must come before startTag, since setPrefix applies to the next element
            // started. The response namespace is bound as well only when the caller's namespace
            // differs from it.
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
            /* required element sfLoginResponseType.ecuList */
            if (model.hasEcuList()) {
                // A new list serializer is created and nextContext gets the fixed name ecuList.
                // The child reads the response namespace and prefix from nextContext, so the
                // ecuList element is in that namespace whatever namespace this element uses.
                IModelSerializer serializer = new EcuListTypeSerializer();
                nextContext.model = model.getEcuList();
                nextContext.name = "ecuList";
                serializer.serialize(nextContext);
            } else  {
                // This throw comes after the start tag was written. Because only IOException is
                // caught, the end tag below is skipped and the exception reaches the caller.
                Log.d(getClass().getName(), "Missing required Element ecuList");
                throw new SerializerException("Missing required Element ecuList");
            }

            // close element properly
            writer.endTag((((XmlSerializationContext)context).namespace ), ((XmlSerializationContext)context).name);
        
        // catch exception in case of IOException from the writer
        } catch (IOException e) {
            // Wraps the I/O failure and keeps its message and cause, so callers see one exception
            // type.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        // Output lives only in the writer.
        return null;
    }

    }
