/*
 * Entry point for a tuning-info request document. It binds the request namespace prefix and hands
 * the inner request model to TuningInfoRequestTypeSerializer, keeping the caller's element name.
 * Unlike the other serializers here, it opens no element of its own, so the prefixes it binds
 * attach to the first tag the nested serializer writes. It also builds the document's media type
 * from the model's schema name, and that step uses the model stored by serialize.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for the model class TuningInfoRequest
 */
public class TuningInfoRequestSerializer implements IModelSerializer
{
	private TuningInfoRequest model = null;

    /**
     * The model stored here is read later by getDataFormat, so serialize must run before that
     * method is called.
     */
    public Object serialize( SerializationContext context )
	    throws SerializerException
    {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		model = (TuningInfoRequest) xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest";
		String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// The name is copied from the caller's context and never reset below, so the nested
		// serializer writes its root element under the caller's name.
		XmlSerializationContext myContext = new XmlSerializationContext( xmlContext.writer, null, "onlineUpdateTuningInfoRequest", "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", xmlContext.name );
		
		try
		{
			/* check for global element, a global element has a certain namespace */
			if ( xmlContext.namespace != null && xmlContext.namespacePrefix != null )
			{
				// No startTag follows here, so these bindings take effect on the root tag written
				// by the nested serializer.
				writer.setPrefix( xmlContext.namespacePrefix, xmlContext.namespace );
				if ( !xmlContext.namespace.equals( "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest" ) )
				{
					writer.setPrefix( myContext.namespacePrefix, myContext.namespace );
				}
			}
			
			/* tuningInfoRequest */
			if ( !model.hasTuningInfoRequest() )
			{
				Log.d( this.getClass().getName(), "Missing required Element tuningInfoRequest" );
				// Nothing has been written yet when this throws, apart from pending prefix
				// bindings.
				throw new SerializerException( "Missing required Element tuningInfoRequest" );
			}

			IModelSerializer serializer = new TuningInfoRequestTypeSerializer();
			myContext.model = model.getTuningInfoRequest();
			// The result of the nested call is ignored, because it writes straight to the shared
			// writer.
			serializer.serialize( myContext );
		}
		catch ( IOException ex )
		{
			Log.e( getClass().getName(), "I/O error while serializing", ex );
			// I/O errors from the nested serializer surface here and are wrapped in
			// SerializerException.
			throw new SerializerException( ex.getMessage(), ex );
		}
				
		return null;
    }
	
	/**
	 * Get the data format.
	 *
	 * @return data format
	 */
	public String getDataFormat()
	{
		// This builds a vendor media type around the model's schema name, with a +xml suffix. It
		// reads the field set by serialize, so called first it would dereference a null model.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
