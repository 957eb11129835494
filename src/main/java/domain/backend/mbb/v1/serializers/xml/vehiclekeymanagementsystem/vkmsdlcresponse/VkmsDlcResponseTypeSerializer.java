/*
 * Writes a VkmsDlcResponseType as one XML element whose name and namespace come from the caller's
 * context. It has three required text children in fixed order: diagnosticID, downloadContainer and
 * ecuReturnCode. Namespace prefixes are declared first, then the start tag and an optional
 * xsi:type attribute, then each child after its presence check, then the end tag. A missing child
 * throws SerializerException, and I/O failures from the writer are wrapped into the same exception
 * type.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcresponse;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcresponse.VkmsDlcResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VkmsDlcResponseTypeSerializer implements IModelSerializer
{
    /**
     * Set on each serialize call and read only within that call.
     */
    private VkmsDlcResponseType model = null;

    /*
     * (non-Javadoc)
     * 
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.
     * SerializationContext )
     */
    @Override
    public Object serialize(SerializationContext paramSerializationContext) throws SerializerException
    {
        XmlSerializationContext locSerializationContext = (XmlSerializationContext) paramSerializationContext;
        model = (VkmsDlcResponseType) locSerializationContext.model;
        KXmlSerializer writer = locSerializationContext.writer;

        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcResponse";
        String currentNamespacePrefix = "vkmsDlcResponse";

        // Built the same way as in the wrapper serializer, but here only its namespace and prefix
        // are read, by the setPrefix call below.
        XmlSerializationContext nextContext = new XmlSerializationContext(locSerializationContext.writer, null, currentNamespacePrefix,
                currentNamespace, locSerializationContext.name);
        try
        {
            // When called from VkmsDlcResponseSerializer, the incoming namespace already equals
            // this format's namespace, so only the first setPrefix runs. A caller with a different
            // namespace gets both prefixes declared.
            if (locSerializationContext.namespace != null && locSerializationContext.namespacePrefix != null)
            {
                /**
                 * Declare the first (outer most) namespace prefix
                 **/
                writer.setPrefix(locSerializationContext.namespacePrefix, locSerializationContext.namespace);

                /**
                 * Declare the current namespace prefix if differs from outer namespace (calling root)
                 **/
                if (!locSerializationContext.namespace.equals(currentNamespace))

                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }

            {

                // The outer element uses the caller's namespace and name, while the children below
                // use this format's namespace as a literal, so the two can differ.
                writer.startTag(locSerializationContext.namespace, locSerializationContext.name);

                // The attribute value always uses the literal prefix vkmsDlcResponse, whatever
                // prefix the context declared. For example, an xsiType of Foo yields
                // vkmsDlcResponse:Foo.
                if (locSerializationContext.xsiType != null)
                    writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vkmsDlcResponse" + ":"
                            + locSerializationContext.xsiType);

                /* Start Element diagnosticID */
                {
                    // Each check runs just before its child is written. A missing field therefore
                    // throws after the outer start tag and any earlier children are already in the
                    // writer, which leaves that element unclosed.
                    if (!model.hasDiagnosticID())
                    {
                        Log.d(getClass().getName(), "Missing required Element diagnosticID");
                        throw new SerializerException("Missing required Element diagnosticID");
                    }

                    writer.startTag("http://www.vw.com/mbb/vkmsDlcResponse", "diagnosticID");

                    writer.text(model.getDiagnosticID());
                    writer.endTag("http://www.vw.com/mbb/vkmsDlcResponse", "diagnosticID");

                }
                /* End Element diagnosticID */

                /* Start Element downloadContainer */
                {
                    if (!model.hasDownloadContainer())
                    {
                        Log.d(getClass().getName(), "Missing required Element downloadContainer");
                        throw new SerializerException("Missing required Element downloadContainer");
                    }

                    writer.startTag("http://www.vw.com/mbb/vkmsDlcResponse", "downloadContainer");

                    // The download container is written as Base64 text, not as raw content, so
                    // readers must decode it.
                    writer.text(Base64.encode(model.getDownloadContainer()));
                    writer.endTag("http://www.vw.com/mbb/vkmsDlcResponse", "downloadContainer");

                }
                /* End Element downloadContainer */

                /* Start Element ecuReturnCode */
                {
                    // ecuReturnCode is the last child, and after it the outer element is closed
                    // with the same namespace and name it was opened with.
                    if (!model.hasEcuReturnCode())
                    {
                        Log.d(getClass().getName(), "Missing required Element ecuReturnCode");
                        throw new SerializerException("Missing required Element ecuReturnCode");
                    }

                    writer.startTag("http://www.vw.com/mbb/vkmsDlcResponse", "ecuReturnCode");

                    writer.text(model.getEcuReturnCode());
                    writer.endTag("http://www.vw.com/mbb/vkmsDlcResponse", "ecuReturnCode");

                }
                /* End Element ecuReturnCode */

            }
            // Close outer element

            writer.endTag(locSerializationContext.namespace, locSerializationContext.name);

            return null;
        }
        catch (IOException e)
        {
            // Only IOException from the writer is caught here. It is logged and rethrown as
            // SerializerException with the original exception kept as the cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }
}
