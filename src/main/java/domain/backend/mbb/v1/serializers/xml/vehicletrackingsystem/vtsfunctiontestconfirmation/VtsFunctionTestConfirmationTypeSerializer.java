/*
 * Writes a VtsFunctionTestConfirmationType as an element whose name and namespace come from the
 * caller's context. The element holds up to three optional children in the
 * vtsFunctionTestConfirmation namespace: DealerCode, xDealerCode and DealerName, written in that
 * order. Prefix bindings are made first, then the start tag, an optional xsi:type attribute, the
 * children and the end tag. No value is required, so a model with none of them set gives an empty
 * element.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsfunctiontestconfirmation;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VtsFunctionTestConfirmationTypeSerializer implements IModelSerializer
{
    private VtsFunctionTestConfirmationType model = null;

    /**
     * Serialize a model into the XML writer of the context.
     * 
     * @param context
     *            The context containing the model to serialize.
     * @return <code>null</code>
     * @throws SerializerException
     *             if an error occurs during serialization.
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        this.model = (VtsFunctionTestConfirmationType) xmlContext.model;
        KXmlSerializer s = xmlContext.writer;
        String namespace = "http://www.vw.com/mbb/vtsFunctionTestConfirmation";
        String namespacePrefix = "vtsFunctionTestConfirmation";
        
        // Only its prefix and namespace are used, by the second setPrefix call.
        final XmlSerializationContext serializationContext = new XmlSerializationContext(xmlContext.writer, null,
                "vtsFunctionTestConfirmation", "http://www.vw.com/mbb/vtsFunctionTestConfirmation", xmlContext.name); 
        try
        {

            // Bindings must come before startTag so they are declared on this element. The own
            // prefix is added only when the caller's namespace is a different one.
            if ((xmlContext.namespace != null) && (xmlContext.namespacePrefix != null))
            {
                s.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/vtsFunctionTestConfirmation") == true)
                {
                    s.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                }
            }
            s.startTag(xmlContext.namespace, xmlContext.name);
            
            // Attributes must follow startTag directly, before any child content. The value is a
            // prefixed name: for example, xsiType Foo gives vtsFunctionTestConfirmation:Foo, so it
            // depends on that prefix being bound.
            if (xmlContext.xsiType != null)
            {
                s.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vtsFunctionTestConfirmation" + ":"
                        + xmlContext.xsiType);
            }
            
            if (model.hasDealerCode())
            {
                s.startTag("http://www.vw.com/mbb/vtsFunctionTestConfirmation", "DealerCode");
                // The Long is turned into text by String.valueOf, so 4711 is written as 4711; a
                // null reference would be written as the text null.
                Long dealerCode = model.getDealerCode();
                s.text(String.valueOf(dealerCode));
                s.endTag("http://www.vw.com/mbb/vtsFunctionTestConfirmation", "DealerCode");
            }
            if (model.hasXDealerCode())
            {
                s.startTag("http://www.vw.com/mbb/vtsFunctionTestConfirmation", "xDealerCode");
                // Text is written as given, and the writer escapes markup characters in it.
                s.text(model.getXDealerCode());
                s.endTag("http://www.vw.com/mbb/vtsFunctionTestConfirmation", "xDealerCode");
            }
            if (model.hasDealerName())
            {
                s.startTag("http://www.vw.com/mbb/vtsFunctionTestConfirmation", "DealerName");
                s.text(model.getDealerName());
                s.endTag("http://www.vw.com/mbb/vtsFunctionTestConfirmation", "DealerName");
            }
            
            // The namespace and name must match the startTag pair, or the writer rejects the end
            // tag.
            s.endTag(xmlContext.namespace, xmlContext.name);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
