/*
 * Writes a LifeDataType model as one XML element whose only child is a required odometer element.
 * The odometer child is produced by OdometerTypeSerializer through a child context sharing this
 * writer. The element's name, namespace and optional xsi:type come from the caller's context. A
 * missing odometer throws SerializerException after the outer tag has been opened.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.LifeDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for the model class LifeDataType
 */
public class LifeDataTypeSerializer implements IModelSerializer
{
	private LifeDataType model = null;

    /**
     * The cast ties this call to the context's writer and name. The model stored in the field is
     * replaced on each call.
     */
    public Object serialize( SerializationContext context )
	    throws SerializerException
    {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (LifeDataType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest";
		String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// Passed to the odometer serializer with the request namespace and prefix, so the odometer
		// tag is qualified in that namespace.
		XmlSerializationContext myContext = new XmlSerializationContext( xmlContext.writer, null, "onlineUpdateTuningInfoRequest", "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", xmlContext.name );
		
		try
		{
			/* check for global element, a global element has a certain namespace */
			if ( xmlContext.namespace != null && xmlContext.namespacePrefix != null )
			{
				// Binding must precede startTag to take effect on this element.
				writer.setPrefix( xmlContext.namespacePrefix, xmlContext.namespace );
				if ( !xmlContext.namespace.equals( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest" ) )
				{
					// The request prefix is needed for the nested odometer element whenever this
					// element uses a different namespace.
					writer.setPrefix( myContext.namespacePrefix, myContext.namespace );
				}
			}
			// The xsi:type attribute below must follow this directly, before any child is written.
			writer.startTag( xmlContext.namespace, xmlContext.name );
			/* process the "xsi:type" attribute if any */
			if ( xmlContext.xsiType != null )
				writer.attribute( "http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateTuningInfoRequest:" + xmlContext.xsiType );

			
			/* odometer */
			if ( !model.hasOdometer() )
			{
				Log.d( this.getClass().getName(), "Missing required Element odometer" );
				// Reached with the outer start tag already written, so the output is left
				// unclosed.
				throw new SerializerException( "Missing required Element odometer" );
			}

			IModelSerializer odometerSerializer = new OdometerTypeSerializer();
			myContext.model = model.getOdometer();
			myContext.name = "odometer";
			// The name is set to "odometer" because the nested serializer takes its element name
			// from the context.
			odometerSerializer.serialize( myContext );
			// Closed only after the nested call returns, so odometer sits inside this element.
			writer.endTag( xmlContext.namespace, xmlContext.name );
		}
		catch ( IOException ex )
		{
			Log.e( getClass().getName(), "I/O error while serializing", ex );
			// I/O errors, including those raised inside the odometer serializer, are wrapped here.
			throw new SerializerException( ex.getMessage(), ex );
		}
				
		return null;
    }
}
