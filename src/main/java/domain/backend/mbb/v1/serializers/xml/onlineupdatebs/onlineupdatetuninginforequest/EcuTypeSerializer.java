/*
 * Writes an EcuType model as one XML element with four required children in fixed order.
 * componentCheckCode goes in as Base64 text, then ecuIdent, ecuRef and lifeData, which are
 * delegated to EcuIdentTypeSerializer, EcuRefTypeSerializer and LifeDataTypeSerializer. The nested
 * calls share one child context whose model and name are overwritten before each call, and all of
 * them write into the same writer. A missing child throws SerializerException, and children
 * written before the failure stay in the writer.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for the model class EcuType
 */
public class EcuTypeSerializer implements IModelSerializer
{
	private EcuType model = null;

    /**
     * The model is taken from the context and stored in the field. Every write goes to the writer
     * in that context.
     */
    public Object serialize( SerializationContext context )
	    throws SerializerException
    {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (EcuType) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest";
		String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// Reused for the three nested calls. Because it carries the request namespace and prefix,
		// the nested start tags are qualified in the request namespace.
		XmlSerializationContext myContext = new XmlSerializationContext( xmlContext.writer, null, "onlineUpdateTuningInfoRequest", "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", xmlContext.name );
		
		try
		{
			/* check for global element, a global element has a certain namespace */
			if ( xmlContext.namespace != null && xmlContext.namespacePrefix != null )
			{
				// setPrefix binds for the next start tag, so it must come before startTag.
				writer.setPrefix( xmlContext.namespacePrefix, xmlContext.namespace );
				if ( !xmlContext.namespace.equals( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest" ) )
				{
					// This also binds the request prefix when the outer element is in another
					// namespace, so the nested elements and the xsi:type prefix resolve.
					writer.setPrefix( myContext.namespacePrefix, myContext.namespace );
				}
			}
			// Must be opened before any child element so the children nest inside it.
			writer.startTag( xmlContext.namespace, xmlContext.name );
			/* process the "xsi:type" attribute if any */
			if ( xmlContext.xsiType != null )
				writer.attribute( "http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateTuningInfoRequest:" + xmlContext.xsiType );

			
			/* componentCheckCode */
			if ( !model.hasComponentCheckCode() )
			{
				Log.d( this.getClass().getName(), "Missing required Element componentCheckCode" );
				throw new SerializerException( "Missing required Element componentCheckCode" );
			}

			// componentCheckCode is written as Base64 text, so the XML holds only printable
			// characters.
			writer.startTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "componentCheckCode" );
			/* encode an array of bytes as Base64 */
			writer.text( Base64.encode( model.getComponentCheckCode() ) );
			writer.endTag( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", "componentCheckCode" );


			/* ecuIdent */
			if ( !model.hasEcuIdent() )
			{
				Log.d( this.getClass().getName(), "Missing required Element ecuIdent" );
				throw new SerializerException( "Missing required Element ecuIdent" );
			}

			IModelSerializer ecuIdentSerializer = new EcuIdentTypeSerializer();
			myContext.model = model.getEcuIdent();
			myContext.name = "ecuIdent";
			// The model and name are set just before the call because the nested serializer reads
			// both from the context. If this order were reversed, it would write the previous
			// child's model.
			ecuIdentSerializer.serialize( myContext );

			/* ecuRef */
			if ( !model.hasEcuRef() )
			{
				Log.d( this.getClass().getName(), "Missing required Element ecuRef" );
				throw new SerializerException( "Missing required Element ecuRef" );
			}

			IModelSerializer ecuRefSerializer = new EcuRefTypeSerializer();
			myContext.model = model.getEcuRef();
			myContext.name = "ecuRef";
			// The context is the same object as for ecuIdent, so both fields are overwritten
			// before this call.
			ecuRefSerializer.serialize( myContext );

			/* lifeData */
			if ( !model.hasLifeData() )
			{
				Log.d( this.getClass().getName(), "Missing required Element lifeData" );
				throw new SerializerException( "Missing required Element lifeData" );
			}

			IModelSerializer lifeDataSerializer = new LifeDataTypeSerializer();
			myContext.model = model.getLifeData();
			myContext.name = "lifeData";
			// Each nested serializer closes its own element before returning, so this call runs
			// only after ecuRef is complete.
			lifeDataSerializer.serialize( myContext );
			// Runs after all four children, closing the element opened with the caller's namespace
			// and name.
			writer.endTag( xmlContext.namespace, xmlContext.name );
		}
		catch ( IOException ex )
		{
			Log.e( getClass().getName(), "I/O error while serializing", ex );
			// Writer I/O errors from this element or from nested ones surface here, wrapped with
			// the original exception as cause.
			throw new SerializerException( ex.getMessage(), ex );
		}
				
		return null;
    }
}
