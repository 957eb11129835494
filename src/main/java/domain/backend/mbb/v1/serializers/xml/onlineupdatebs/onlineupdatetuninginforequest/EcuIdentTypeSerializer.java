/*
 * Writes an EcuIdentType model as one XML element through the kXML writer held in the caller's
 * context. The element's name and namespace come from that context. Its four required text
 * children (ecuPartnumber, hardwarePartnumber, hardwareVersion, softwareVersion) are written in
 * that fixed order in the request namespace. If any child is absent, serialization stops with a
 * SerializerException. The result is the XML appended to the shared writer, not the return value.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuIdentType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for the model class EcuIdentType
 */
public class EcuIdentTypeSerializer implements IModelSerializer
{
	private EcuIdentType model = null;

    /**
     * The context must be an XmlSerializationContext or the cast throws ClassCastException. Its
     * model is kept in the field, so an instance holds the last model it wrote.
     */
    public Object serialize( SerializationContext context )
	    throws SerializerException
    {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (EcuIdentType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest";
		String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// This child context shares the same writer and carries this schema's prefix and namespace
		// plus the parent's element name. In this class it only supplies the prefix bound below.
		XmlSerializationContext myContext = new XmlSerializationContext( xmlContext.writer, null, "onlineUpdateTuningInfoRequest", "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", xmlContext.name );
		
		try
		{
			/* check for global element, a global element has a certain namespace */
			if ( xmlContext.namespace != null && xmlContext.namespacePrefix != null )
			{
				// setPrefix binds for the next start tag, so it has to run before startTag below.
				writer.setPrefix( xmlContext.namespacePrefix, xmlContext.namespace );
				// When the element itself is in another namespace, the request prefix is bound as
				// well. That way the request-namespace children and an xsi:type value such as
				// onlineUpdateTuningInfoRequest:EcuIdentType refer to a declared prefix.
				if ( !xmlContext.namespace.equals( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest" ) )
				{
					writer.setPrefix( myContext.namespacePrefix, myContext.namespace );
				}
			}
			// With a null namespace in the context, the element is written unqualified.
			writer.startTag( xmlContext.namespace, xmlContext.name );
			/* process the "xsi:type" attribute if any */
			if ( xmlContext.xsiType != null )
				writer.attribute( "http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateTuningInfoRequest:" + xmlContext.xsiType );

			
			/* ecuPartnumber */
			if ( !model.hasEcuPartnumber() )
			{
				Log.d( this.getClass().getName(), "Missing required Element ecuPartnumber" );
				// The outer start tag is already written when this throws, so the writer is left
				// with an unclosed element.
				throw new SerializerException( "Missing required Element ecuPartnumber" );
			}

			writer.startTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "ecuPartnumber" );
			// text() escapes characters such as < and & in the value.
			writer.text( model.getEcuPartnumber() );
			writer.endTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "ecuPartnumber" );


			/* hardwarePartnumber */
			if ( !model.hasHardwarePartnumber() )
			{
				Log.d( this.getClass().getName(), "Missing required Element hardwarePartnumber" );
				throw new SerializerException( "Missing required Element hardwarePartnumber" );
			}

			writer.startTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "hardwarePartnumber" );
			writer.text( model.getHardwarePartnumber() );
			writer.endTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "hardwarePartnumber" );


			/* hardwareVersion */
			if ( !model.hasHardwareVersion() )
			{
				Log.d( this.getClass().getName(), "Missing required Element hardwareVersion" );
				throw new SerializerException( "Missing required Element hardwareVersion" );
			}

			writer.startTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "hardwareVersion" );
			writer.text( model.getHardwareVersion() );
			writer.endTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "hardwareVersion" );


			/* softwareVersion */
			if ( !model.hasSoftwareVersion() )
			{
				Log.d( this.getClass().getName(), "Missing required Element softwareVersion" );
				throw new SerializerException( "Missing required Element softwareVersion" );
			}

			writer.startTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "softwareVersion" );
			writer.text( model.getSoftwareVersion() );
			writer.endTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "softwareVersion" );


			// The namespace and name must match the startTag above, or the writer rejects the
			// close.
			writer.endTag( xmlContext.namespace, xmlContext.name );
		}
		catch ( IOException ex )
		{
			Log.e( getClass().getName(), "I/O error while serializing", ex );
			// Writer I/O failures are logged and rethrown as SerializerException, keeping the
			// original as the cause.
			throw new SerializerException( ex.getMessage(), ex );
		}
				
		// Every successful path returns null, because the output lives in the writer.
		return null;
    }
}
