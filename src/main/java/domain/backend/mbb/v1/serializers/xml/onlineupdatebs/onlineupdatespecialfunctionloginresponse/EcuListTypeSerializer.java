/*
 * Writes an ecu list model as one XML element whose children are the ecu entries, each handed to a
 * new EcuTypeSerializer. The caller's context supplies the writer, the element name, an optional
 * namespace and prefix, and an optional xsi:type. A second context built here carries the fixed
 * response namespace and prefix down to the children and is reused for every entry. Prefix
 * bindings are set before the start tag, and I/O failures from the writer are turned into
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuType;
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
 * <p>A  class for serializing &lt;xs:complexType name=ecuList&gt; elements</p>
 *
 */
public class EcuListTypeSerializer implements IModelSerializer {
    /**
     * Assigned at the start of each serialize call from the context; callers in this package
     * create a new instance for each element they write.
     */
    private EcuListType model = null;


    public EcuListTypeSerializer () {
        super();
    }

    public Object serialize (SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (EcuListType)(context).model;
        KXmlSerializer writer = ((XmlSerializationContext)context).writer;
        
        // source namespace that is represented by this class
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse";
        String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginResponse";
        
        // create context parameters for nested elements
        XmlSerializationContext nextContext = new XmlSerializationContext(((XmlSerializationContext)context).writer, null, "onlineUpdateSpecialFunctionLoginResponse", "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", ((XmlSerializationContext)context).name);
        
        // declare namespaces
        try {
            // Nothing is bound unless both namespace and prefix are present. setPrefix applies to
            // the element started next, so it must run before startTag. When the caller's
            // namespace differs from the response namespace, the response namespace is bound as
            // well, so the ecu children that use it have a declared prefix.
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
            /* repeated element ecuList.ecu */
            if (model.hasEcu()) {
                List elementList = model.getEcu();
                Iterator itr = elementList.iterator();
                while (itr.hasNext()) {
                    // nextContext is shared by all iterations, and each pass overwrites its model
                    // and name before the child writes. For a list of two entries the output is
                    // the list start tag, two ecu elements in list order, then the end tag. When
                    // hasEcu is false, only the empty list element is written.
                    nextContext.model = (EcuType)itr.next();
                    nextContext.name = "ecu";
                    IModelSerializer serializer = new EcuTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            // close element properly
            writer.endTag((((XmlSerializationContext)context).namespace ), ((XmlSerializationContext)context).name);
        
        // catch exception in case of IOException from the writer
        } catch (IOException e) {
            // Only IOException from the writer is caught here. A SerializerException thrown by a
            // child ecu passes through unchanged, and this element's end tag is then not written.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        // All output goes to the shared writer, so the method returns nothing useful.
        return null;
    }

    }
