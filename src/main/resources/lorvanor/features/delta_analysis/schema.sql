CREATE TABLE IF NOT EXISTS delta_analyses (
  id IDENTITY,
  project_id BIGINT NOT NULL,
  repo_id VARCHAR(255),
  repository VARCHAR(1024),
  external_review_id VARCHAR(255),
  provider_ref VARCHAR(1024),
  resultpath VARCHAR(4096) NOT NULL,
  created_at TIMESTAMP NOT NULL
);

CREATE TABLE IF NOT EXISTS delta_suppressions (
  project_id BIGINT NOT NULL,
  repo_id VARCHAR(255) NOT NULL,
  file VARCHAR(4096) NOT NULL
);
