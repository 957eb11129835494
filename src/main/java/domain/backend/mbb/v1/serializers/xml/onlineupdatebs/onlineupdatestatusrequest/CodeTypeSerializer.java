/*
 * Writes one code model as an element with an optional fatal attribute and required text content,
 * in the status request namespace. Every attribute must be written after startTag and before the
 * text, which is why fatal and the optional xsi:type come before the text call. The element name
 * and namespace come from the caller's context, in this package the codes list serializer. A
 * missing text value raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatestatusrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * <p>A  class for serializing &lt;xs:complexType name=codeType&gt; elements</p>
 *
 */
public class CodeTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context when serialize starts.
     */
    private CodeType model = null;


    public CodeTypeSerializer () {
        super();
    }

    public Object serialize (SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (CodeType)(context).model;
        KXmlSerializer writer = ((XmlSerializationContext)context).writer;
        
        // source namespace that is represented by this class
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusRequest";
        String currentNamespacePrefix = "onlineUpdateStatusRequest";
        
        // create context parameters for nested elements
        XmlSerializationContext nextContext = new XmlSerializationContext(((XmlSerializationContext)context).writer, null, "onlineUpdateStatusRequest", "http://www.vw.com/mbb/onlineUpdateStatusRequest", ((XmlSerializationContext)context).name);
        
        // declare namespaces
        try {
            // Both namespace and prefix must be non-null before anything is bound. The binding
            // happens ahead of startTag because setPrefix applies to the next element started.
            if ((((XmlSerializationContext)context).namespace!=null)&&((XmlSerializationContext)context).namespacePrefix!=null) {
                writer.setPrefix(((XmlSerializationContext)context).namespacePrefix, (((XmlSerializationContext)context).namespace ));
                if (!((XmlSerializationContext)context).namespace.equals("http://www.vw.com/mbb/onlineUpdateStatusRequest")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        // start tag properly namespace qualified
            writer.startTag((((XmlSerializationContext)context).namespace ), ((XmlSerializationContext)context).name);
        
            /* attributes */
            /* single attribute codeType.@fatal */
            if (model.hasFatal()) {
            // The attribute is qualified with the fixed status request namespace from nextContext,
            // not with the element's own namespace. String.valueOf converts the value to text, so
            // a boolean true would become the text true.
            writer.attribute((nextContext.namespace), "fatal", String.valueOf(model.getFatal()));
            }

            // add type attribute to startTag - e.g.: <employee  xsi:type = "emp:tempType">
            if (((XmlSerializationContext)context).xsiType!=null)
                    writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateStatusRequest" + ":" + ((XmlSerializationContext)context).xsiType);
            /* required text content */
            if (model.hasPrimitiveTypeValue()) {
                // The text goes directly inside the element. A value of 404 yields the element
                // with body 404 and no child elements.
                writer.text(model.getPrimitiveTypeValue());
            } else {
                // Without text the element is left open: the throw skips the end tag and
                // propagates to the caller.
                Log.d(getClass().getName(), "Empty TEXT Node in required Element codeType");
                throw new SerializerException("Empty TEXT Node in required Element codeType");
            }
        
            // close element properly
            writer.endTag((((XmlSerializationContext)context).namespace ), ((XmlSerializationContext)context).name);
        
        // catch exception in case of IOException from the writer
        } catch (IOException e) {
            // IOException is logged, then rethrown as SerializerException with the same message
            // and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }

    }
