/*
 * Writes a download progress element with two required numeric children, bytesCompleted and then
 * bytesTotal, both in the status request namespace. Each value becomes decimal text through
 * Long.toString, and a missing value stops serialization with SerializerException. The element
 * name, the optional namespace and prefix, and the optional xsi:type come from the caller's
 * context, while the children use the fixed namespace from their literal startTag calls.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatestatusrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.DownloadProgressType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * <p>A  class for serializing &lt;xs:complexType name=downloadProgressType&gt; elements</p>
 *
 */
public class DownloadProgressTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context when serialize begins.
     */
    private DownloadProgressType model = null;


    public DownloadProgressTypeSerializer () {
        super();
    }

    public Object serialize (SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (DownloadProgressType)(context).model;
        KXmlSerializer writer = ((XmlSerializationContext)context).writer;
        
        // source namespace that is represented by this class
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusRequest";
        String currentNamespacePrefix = "onlineUpdateStatusRequest";
        
        // create context parameters for nested elements
        XmlSerializationContext nextContext = new XmlSerializationContext(((XmlSerializationContext)context).writer, null, "onlineUpdateStatusRequest", "http://www.vw.com/mbb/onlineUpdateStatusRequest", ((XmlSerializationContext)context).name);
        
        // declare namespaces
        try {
            // The bindings must precede startTag because setPrefix applies to the next element
            // started. The status request namespace is bound separately only when it differs from
            // the caller's namespace.
            if ((((XmlSerializationContext)context).namespace!=null)&&((XmlSerializationContext)context).namespacePrefix!=null) {
                writer.setPrefix(((XmlSerializationContext)context).namespacePrefix, (((XmlSerializationContext)context).namespace ));
                if (!((XmlSerializationContext)context).namespace.equals("http://www.vw.com/mbb/onlineUpdateStatusRequest")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        // start tag properly namespace qualified
            writer.startTag((((XmlSerializationContext)context).namespace ), ((XmlSerializationContext)context).name);
            // add type attribute to startTag - e.g.: <employee  xsi:type = "emp:tempType">
            if (((XmlSerializationContext)context).xsiType!=null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateStatusRequest" + ":" + ((XmlSerializationContext)context).xsiType);
        
            /* child elements */
            /* required element downloadProgressType.bytesCompleted */
            if (model.hasBytesCompleted()) {
            // Written first, so when both values exist bytesCompleted precedes bytesTotal in the
            // output.
            writer.startTag("http://www.vw.com/mbb/onlineUpdateStatusRequest", "bytesCompleted");
            // Long.toString produces plain decimal text with a leading minus for negatives, so
            // 1048576 becomes 1048576 and -1 becomes -1. The two values are written independently,
            // with no comparison between them.
            writer.text(Long.toString(model.getBytesCompleted()));
                writer.endTag("http://www.vw.com/mbb/onlineUpdateStatusRequest", "bytesCompleted");
            } else  {
                // If bytesCompleted is absent, the throw happens before bytesTotal is examined,
                // and this element's end tag is never written.
                Log.d(getClass().getName(), "Missing required Element bytesCompleted");
                throw new SerializerException("Missing required Element bytesCompleted");
            }

            /* required element downloadProgressType.bytesTotal */
            if (model.hasBytesTotal()) {
            writer.startTag("http://www.vw.com/mbb/onlineUpdateStatusRequest", "bytesTotal");
            // The total uses the same decimal conversion. An example pair is completed 524288 and
            // total 1048576, written as two sibling elements.
            writer.text(Long.toString(model.getBytesTotal()));
                writer.endTag("http://www.vw.com/mbb/onlineUpdateStatusRequest", "bytesTotal");
            } else  {
                // A missing total aborts after bytesCompleted is already on the writer, which
                // leaves this element open.
                Log.d(getClass().getName(), "Missing required Element bytesTotal");
                throw new SerializerException("Missing required Element bytesTotal");
            }

            // close element properly
            writer.endTag((((XmlSerializationContext)context).namespace ), ((XmlSerializationContext)context).name);
        
        // catch exception in case of IOException from the writer
        } catch (IOException e) {
            // Wraps the I/O failure into SerializerException and keeps the original message and
            // cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }

    }
