/*
 * Writes an OdometerType model as one XML element made of text content plus attributes. The
 * optional unit attribute is qualified in the request namespace, and xsi:type is written when the
 * context names one. The text value is required; if it is missing, serialization stops with
 * SerializerException. Every step writes straight to the writer from the caller's context.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.OdometerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for the model class OdometerType
 */
public class OdometerTypeSerializer implements IModelSerializer
{
	private OdometerType model = null;

    /**
     * The context must hold an OdometerType model; its name and namespace decide the element tag.
     */
    public Object serialize( SerializationContext context )
	    throws SerializerException
    {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (OdometerType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest";
		String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// Used here only for its prefix and namespace: for the prefix binding and for the unit
		// attribute's namespace.
		XmlSerializationContext myContext = new XmlSerializationContext( xmlContext.writer, null, "onlineUpdateTuningInfoRequest", "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", xmlContext.name );
		
		try
		{
			/* check for global element, a global element has a certain namespace */
			if ( xmlContext.namespace != null && xmlContext.namespacePrefix != null )
			{
				// Prefixes must be bound before startTag so the tag and its attributes can use
				// them.
				writer.setPrefix( xmlContext.namespacePrefix, xmlContext.namespace );
				if ( !xmlContext.namespace.equals( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest" ) )
				{
					writer.setPrefix( myContext.namespacePrefix, myContext.namespace );
				}
			}
			
			// Both attributes must be written after this and before text(), because the writer
			// accepts attributes only while the start tag is still open.
			writer.startTag( xmlContext.namespace, xmlContext.name );
			// The unit attribute is omitted when absent. When present, it is qualified in the
			// request namespace and its value comes from toString.
			if ( model.hasUnit() )
				/* process the "unit" attribute */
				writer.attribute( myContext.namespace, "unit", model.getUnit().toString() );

			/* process the "xsi:type" attribute if any */
			if ( xmlContext.xsiType != null )
				writer.attribute( "http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateTuningInfoRequest:" + xmlContext.xsiType );
			// The text value is the required content here. Without it, an empty element would be
			// written, so the code throws instead.
			if ( !model.hasPrimitiveTypeValue() )
			{
				Log.d( this.getClass().getName(), "Empty TEXT Node in required Element odometerType" );
				// The start tag and any attributes are already written at this point.
				throw new SerializerException( "Empty TEXT Node in required Element odometerType" );
			}
			// Writing text closes the start tag, which is why no attribute can follow.
			writer.text( model.getPrimitiveTypeValue() );
			// The close must match the startTag above, using the same namespace and name.
			writer.endTag( xmlContext.namespace, xmlContext.name );
		}
		catch ( IOException ex )
		{
			Log.e( getClass().getName(), "I/O error while serializing", ex );
			// I/O errors from the writer are wrapped so callers see SerializerException.
			throw new SerializerException( ex.getMessage(), ex );
		}
				
		return null;
    }
}
