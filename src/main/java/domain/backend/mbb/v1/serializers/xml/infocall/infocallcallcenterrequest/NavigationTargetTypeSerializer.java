package domain.backend.mbb.v1.serializers.xml.infocall.infocallcallcenterrequest;

import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.NavigationTargetType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer class for NavigationTargetType.
 */
@SuppressWarnings("unused")
public class NavigationTargetTypeSerializer implements IModelSerializer
{
    /**
     * The model to serialize.
     */
    private NavigationTargetType model = null;


    /**
     * <b>NavigationTargetTypeSerializer</b>&nbsp;&nbsp;&nbsp;Serializes a <i>NavigationTargetType</i> object to an XML stream with the specified <i>SerializationContext</i>.
     */
    @Override
    public Object serialize(SerializationContext ctx) throws SerializerException
    {
        // get the context and local variables
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        // The cast fails if the context model is not a NavigationTargetType; the model field makes
        // each instance single-use at a time.
        model = (NavigationTargetType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/infocallCallCenterRequest";
        String currentNamespacePrefix = "infocallCallCenterRequest";
        KXmlSerializer writer = context.writer;
        // The child context starts with no model; geoCoordinate is serialized in this model's
        // namespace because its namespace and prefix come from here.
        XmlSerializationContext subCtx = new XmlSerializationContext(context.writer, null, "infocallCallCenterRequest", "http://www.vw.com/mbb/infocallCallCenterRequest", context.name);
        try
        {
            // if the namespace to be used is not null, define it
            if (context.namespace != null && context.namespacePrefix != null)
            {
                // Prefix declarations must come before startTag to be written on this element's
                // tag.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                
                // if the parent namespace differs, also declare this model's namespace
                if (!context.namespace.equals(currentNamespace))
                {
                    // Needed when this element is named in a foreign namespace, so that the prefix
                    // for its own namespace is still bound for nested content.
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
    
            // add element start tag
            writer.startTag(context.namespace, context.name);
            
            // if an xsi:type is given, write it with this model's prefix
            if (context.xsiType != null) 
            {
                // The type value is always qualified with this model's prefix, which is declared
                // only when a namespace and prefix were passed in.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "infocallCallCenterRequest:" + context.xsiType);
            }
            
            // serialize geoCoordinate
            if (model.hasGeoCoordinate())
            {
                // geoCoordinate is optional; when absent the element is written empty, with only
                // start and end tags.
                IModelSerializer geoCoordinateSerializer = new GeoCoordinateSerializer();
                subCtx.model = model.getGeoCoordinate();
                subCtx.name = "geoCoordinate";
                geoCoordinateSerializer.serialize(subCtx);
            }
    
            // add element end tag
            writer.endTag(context.namespace, context.name);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }
}
