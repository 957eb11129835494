/*
 * Writes a VkmsDlcStatusFeedbackRequest model as XML by checking that it holds its inner request
 * value and passing that value to VkmsDlcStatusFeedbackRequestTypeSerializer, which writes the
 * element and its children. serialize declares namespace prefixes on the shared writer and builds
 * a child context with this format's namespace and prefix and the caller's element name.
 * getDataFormat forms a media type from the schema name of the model stored by serialize.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VkmsDlcStatusFeedbackRequestSerializer implements IModelSerializer
{
    /**
     * Assigned only inside serialize and null before it, so getDataFormat must not be called on a
     * fresh instance.
     */
    private VkmsDlcStatusFeedbackRequest model = null;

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
        model = (VkmsDlcStatusFeedbackRequest) locSerializationContext.model;
        KXmlSerializer writer = locSerializationContext.writer;

        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest";
        String currentNamespacePrefix = "vkmsDlcStatusFeedbackRequest";

        // The child context keeps the caller's writer and element name but carries this format's
        // namespace and prefix, which tells the type serializer which prefix to declare.
        XmlSerializationContext nextContext = new XmlSerializationContext(locSerializationContext.writer, null, currentNamespacePrefix,
                currentNamespace, locSerializationContext.name);
        try
        {
            // With no namespace or prefix from the caller nothing is declared here. If the
            // caller's namespace differs from this format's, both the outer prefix and this one
            // are registered before the delegated start tag.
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
                // No tag is written by this class, so failing here leaves the writer untouched for
                // this element.
                if (!model.hasVkmsDlcStatusFeedbackRequest())
                {
                    Log.d(getClass().getName(), "Missing required Element vkmsDlcStatusFeedbackRequest");
                    throw new SerializerException("Missing required Element vkmsDlcStatusFeedbackRequest");
                }

                IModelSerializer locSerializer = new VkmsDlcStatusFeedbackRequestTypeSerializer();

                nextContext.model = model.getVkmsDlcStatusFeedbackRequest();
                locSerializer.serialize(nextContext);

            }
            return null;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }

    /**
     * Depends on the model stored by serialize, so calling it first dereferences null.
     */
    @Override
    public String getDataFormat()
    {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
