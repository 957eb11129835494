/*
 * Writes a codes container element with two optional string attributes, masterDa and slaveDa,
 * followed by each code entry. A new CodeTypeSerializer writes each entry through a shared child
 * context. The attributes, including the optional xsi:type, come right after the start tag because
 * the writer accepts attributes only before any child content. Namespace prefixes are bound before
 * the start tag, and I/O failures become SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatestatusrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodeType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * <p>A  class for serializing &lt;xs:complexType name=codesType&gt; elements</p>
 *
 */
public class CodesTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context at the start of serialize; it holds the container being written
     * during that call.
     */
    private CodesType model = null;


    public CodesTypeSerializer () {
        super();
    }

    public Object serialize (SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (CodesType)(context).model;
        KXmlSerializer writer = ((XmlSerializationContext)context).writer;
        
        // source namespace that is represented by this class
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusRequest";
        String currentNamespacePrefix = "onlineUpdateStatusRequest";
        
        // create context parameters for nested elements
        XmlSerializationContext nextContext = new XmlSerializationContext(((XmlSerializationContext)context).writer, null, "onlineUpdateStatusRequest", "http://www.vw.com/mbb/onlineUpdateStatusRequest", ((XmlSerializationContext)context).name);
        
        // declare namespaces
        try {
            // The caller's prefix is bound only when both namespace and prefix are present. The
            // status request namespace is bound too when it differs, so children and attributes
            // using it have a prefix.
            if ((((XmlSerializationContext)context).namespace!=null)&&((XmlSerializationContext)context).namespacePrefix!=null) {
                writer.setPrefix(((XmlSerializationContext)context).namespacePrefix, (((XmlSerializationContext)context).namespace ));
                if (!((XmlSerializationContext)context).namespace.equals("http://www.vw.com/mbb/onlineUpdateStatusRequest")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        // start tag properly namespace qualified
            writer.startTag((((XmlSerializationContext)context).namespace ), ((XmlSerializationContext)context).name);
        
            /* attributes */
            /* single attribute codesType.@masterDa */
            if (model.hasMasterDa()) {
            // Both attributes use the status request namespace from nextContext. Each is written
            // only when the model reports it present, so an absent one leaves no empty attribute
            // behind.
            writer.attribute((nextContext.namespace), "masterDa", model.getMasterDa());
            }
            /* single attribute codesType.@slaveDa */
            if (model.hasSlaveDa()) {
            writer.attribute((nextContext.namespace), "slaveDa", model.getSlaveDa());
            }

            // add type attribute to startTag - e.g.: <employee  xsi:type = "emp:tempType">
            if (((XmlSerializationContext)context).xsiType!=null)
                    writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateStatusRequest" + ":" + ((XmlSerializationContext)context).xsiType);
            /* child elements */
            /* repeated element codesType.code */
            if (model.hasCode()) {
                List elementList = model.getCode();
                Iterator itr = elementList.iterator();
                while (itr.hasNext()) {
                    // nextContext is reused for every code, and its model and name are overwritten
                    // before each child call. Three codes produce three code elements in list
                    // order inside this element. If hasCode is false, the container is written
                    // with its attributes only.
                    nextContext.model = (CodeType)itr.next();
                    nextContext.name = "code";
                    IModelSerializer serializer = new CodeTypeSerializer();
                    // A SerializerException from a code, such as one with no text value, escapes
                    // this loop and the surrounding catch. Later codes and this element's end tag
                    // are then not written.
                    serializer.serialize(nextContext);
                }
            }

            // close element properly
            writer.endTag((((XmlSerializationContext)context).namespace ), ((XmlSerializationContext)context).name);
        
        // catch exception in case of IOException from the writer
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        // Nothing is returned because the XML is written straight to the writer.
        return null;
    }

    }
