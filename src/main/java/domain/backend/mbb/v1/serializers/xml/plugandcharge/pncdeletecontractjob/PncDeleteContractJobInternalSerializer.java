/*
 * Writes a PncDeleteContractJobInternal by delegating its single required part to
 * PncDeleteContractJobTypeSerializer, which opens and closes the root element itself. The child
 * context hands over the caller's element name together with this schema's namespace and prefix.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletecontractjob;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncDeleteContractJobInternalSerializer implements  IModelSerializer{
	private PncDeleteContractJobInternal model = null;

	public Object serialize(SerializationContext sc) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) sc;
		model = (PncDeleteContractJobInternal)_sc.model;
		KXmlSerializer _s = _sc.writer;
		
		String _namespace = "http://www.vw.com/mbb/pncDeleteContractJob";
		String _namespacePrefix = "pncDeleteContractJob";
		 
		// Carries the caller's name, so the delegate names the root element with it.
		XmlSerializationContext _subsc = new XmlSerializationContext(
				_sc.writer, null,
				"pncDeleteContractJob", "http://www.vw.com/mbb/pncDeleteContractJob", _sc.name);

		try {

			// Bindings are made before the delegate's startTag so that they are declared on the
			// root element.
			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				_s.setPrefix(_sc.namespacePrefix, _sc.namespace);

				if (!_sc.namespace.equals("http://www.vw.com/mbb/pncDeleteContractJob")) {
					_s.setPrefix(_subsc.namespacePrefix, _subsc.namespace);
				}
			}


				// When the part is missing, nothing but prefix bindings has reached the writer
				// before the throw.
				if (!model.hasPncDeleteContractJob()) {
					Log.d(this.getClass().getName(),
							"Missing required Element pncDeleteContractJob");
					throw new SerializerException(
							"Missing required Element pncDeleteContractJob");
				} else {
					
						IModelSerializer pncDeleteContractJobIModelSerializer = new PncDeleteContractJobTypeSerializer();
						_subsc.model = model.getPncDeleteContractJob();
						pncDeleteContractJobIModelSerializer
								.serialize(_subsc);

				}



		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing",
					ioe);
			// Writer I/O failures surface as SerializerException with the cause kept.
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}

}
