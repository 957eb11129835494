/*
 * Writes an EcuRefType model as one XML element with a required masterDA child followed by an
 * optional slaveDA child, both as text in the request namespace. The element's name, namespace and
 * optional xsi:type come from the caller's context, and the prefixes are bound before the element
 * opens. A missing masterDA throws SerializerException; a missing slaveDA simply leaves that child
 * out. Writer I/O errors are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuRefType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for the model class EcuRefType
 */
public class EcuRefTypeSerializer implements IModelSerializer
{
	private EcuRefType model = null;

    /**
     * The context cast fixes the writer and the target element name. The model cast throws
     * ClassCastException if the context holds another model type.
     */
    public Object serialize( SerializationContext context )
	    throws SerializerException
    {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (EcuRefType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest";
		String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// Built only for its prefix and namespace; this class makes no nested serializer calls.
		XmlSerializationContext myContext = new XmlSerializationContext( xmlContext.writer, null, "onlineUpdateTuningInfoRequest", "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", xmlContext.name );
		
		try
		{
			/* check for global element, a global element has a certain namespace */
			if ( xmlContext.namespace != null && xmlContext.namespacePrefix != null )
			{
				// The prefix must be declared before startTag so it appears on this element.
				writer.setPrefix( xmlContext.namespacePrefix, xmlContext.namespace );
				if ( !xmlContext.namespace.equals( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest" ) )
				{
					// Needed only when the element's own namespace differs, so that the masterDA
					// and slaveDA children still get a bound prefix.
					writer.setPrefix( myContext.namespacePrefix, myContext.namespace );
				}
			}
			// Attributes such as xsi:type are allowed only between startTag and the first text or
			// child, so nothing else is written in between.
			writer.startTag( xmlContext.namespace, xmlContext.name );
			/* process the "xsi:type" attribute if any */
			if ( xmlContext.xsiType != null )
				writer.attribute( "http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateTuningInfoRequest:" + xmlContext.xsiType );

			
			/* masterDA */
			if ( !model.hasMasterDA() )
			{
				Log.d( this.getClass().getName(), "Missing required Element masterDA" );
				// The start tag is already in the output when this throws, so the written XML is
				// left unfinished.
				throw new SerializerException( "Missing required Element masterDA" );
			}

			writer.startTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "masterDA" );
			writer.text( model.getMasterDA() );
			writer.endTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "masterDA" );


			/* slaveDA */
			if ( model.hasSlaveDA() )
			{
				// slaveDA is optional: when hasSlaveDA is false, no empty element is written.
				writer.startTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "slaveDA" );
				writer.text( model.getSlaveDA() );
				writer.endTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "slaveDA" );
			}

			// The close uses the same namespace and name as the opening tag.
			writer.endTag( xmlContext.namespace, xmlContext.name );
		}
		catch ( IOException ex )
		{
			Log.e( getClass().getName(), "I/O error while serializing", ex );
			throw new SerializerException( ex.getMessage(), ex );
		}
				
		// The return value carries nothing; callers read the result from the writer.
		return null;
    }
}
