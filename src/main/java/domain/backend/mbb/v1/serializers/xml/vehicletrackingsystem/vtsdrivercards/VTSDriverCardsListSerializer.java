/*
 * Writes a VTSDriverCardsList as an XML element wrapping one driverCard child per card in the
 * model. The method opens the list element, declaring prefixes and an optional xsi:type. It then
 * passes each card to a fresh VTSDriverCardSerializer through one reused child context that shares
 * the writer. This list serializer and the card serializer use the same driver-card namespace, so
 * each card's element and id attribute fall in it. An I/O failure, or a card without an id,
 * surfaces as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsdrivercards;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCard;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * This class is specific for the VTSDriverCardsList to serialize lists of VTSDriverCards.
 * 
 */
public class VTSDriverCardsListSerializer implements IModelSerializer
{

	/**
	 * Overwritten with the incoming list on each call.
	 */
	private VTSDriverCardsList model = null;

	public Object serialize( SerializationContext ctx ) throws SerializerException
	{
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		this.model = (VTSDriverCardsList) context.model;
		KXmlSerializer writer = context.writer;

		// This must match the namespace in VTSDriverCardSerializer, since child cards are written
		// with this namespace as their context namespace.
		String currentNamespace = "http://www.vw.com/mbb/vtsDriverCard";
		String currentNamespacePrefix = "vtsDriverCard";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
				currentNamespacePrefix, currentNamespace, context.name);

		/* Check mandatory fields */
		try
		{
			if (context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// The driver-card prefix is bound here only when the caller's namespace differs,
				// and it is declared on the list element for all cards inside.
				if (!context.namespace.equals(currentNamespace))
				{
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);

			if (context.xsiType != null)
			{
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						currentNamespacePrefix + ":" + context.xsiType);
			}

			/* Create a serializer for driverCard */
			if (this.model.hasDriverCard())
			{
				// The list is raw, so each element is cast to VTSDriverCard. An element of any
				// other type throws ClassCastException.
				List driverCardElementList = this.model.getDriverCard();
				Iterator itr = driverCardElementList.iterator();
				while (itr.hasNext())
				{
					// The single nextContext is reused, with its model and name reassigned before
					// each card. For example, three cards produce three driverCard elements in
					// list order. An empty list produces an element with no children.
					nextContext.model = (VTSDriverCard) itr.next();
					nextContext.name = "driverCard";
					// A new serializer is made for each card because the card serializer stores
					// its model in a field.
					IModelSerializer serializer = new VTSDriverCardSerializer();
					serializer.serialize(nextContext);
				}
			}

			// If the model has no driver cards, the list element is still closed here, left empty
			// apart from its optional xsi:type attribute.
			writer.endTag(context.namespace, context.name);

		} catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
